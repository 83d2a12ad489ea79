/*
 * Starts one server over the four tutorial controllers, then drives each one over HTTP and checks
 * the HTML or redirect it returns. send builds a GET, or a POST when a form body is given. add
 * posts a location to Weather.add and reduces the answer to its status and Location header. Every
 * test runs against the server started once for the class, so locations added in one test can
 * still be listed in later ones.
 */
package examples.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.sun.net.httpserver.HttpServer;
import juzu.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WeatherTest {
   private static final String[] APPS = {"weather5", "weather6", "weather7", "weather8"};
   private static HttpServer server;

   @BeforeClass
   public static void start() throws Exception {
      // Port 0 lets the system pick a free port; send reads it back from the server's address.
      server = Server.start(0, "examples.tutorial.weather5.Weather", "examples.tutorial.weather6.Weather", "examples.tutorial.weather7.Weather", "examples.tutorial.weather8.Weather");
   }

   @AfterClass
   public static void stop() {
      server.stop(0);
   }

   private static HttpResponse<String> send(String app, String query, String form) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getAddress().getPort() + "/" + app + query));
      if (form != null) {
         request.POST(HttpRequest.BodyPublishers.ofString(form));
      }
      return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String add(String app, String location) throws Exception {
      HttpResponse<String> response = send(app, "?op=Weather.add", "location=" + location);
      // With no Location header, the result is only the status and a trailing space.
      return response.statusCode() + " " + response.headers().firstValue("Location").orElse("");
   }

   @Test
   public void indexHoldsTheAddForm() throws Exception {
      for (String app : APPS) {
         assertTrue(send(app, "", null).body().contains("<form method=\"post\" action=\"?op=Weather.add\"><input name=\"location\">"));
      }
   }

   @Test
   public void addListsTheLocationButNotAnEmptyOne() throws Exception {
      for (String app : APPS) {
         assertEquals("303 ?op=Weather.index&location=Rome", add(app, "Rome"));
         // The + in the form body decodes to a space, and the redirect encodes it again, so "New
         // York" comes back as New+York.
         assertEquals("303 ?op=Weather.index&location=New+York", add(app, "New+York"));
         String page = send(app, "", null).body();
         assertTrue(page.contains(">Rome</a>") && page.contains(">New York</a>"));
         assertEquals("303 ?op=Weather.index", add(app, ""));
         // The page after an empty add must equal the one before it, which shows that the empty
         // location was not listed.
         assertEquals(page, send(app, "", null).body());
      }
   }

   @Test
   public void indexShowsTheWeatherOfTheLocation() throws Exception {
      for (String app : APPS) {
         assertTrue(send(app, "?op=Weather.index&location=paris", null).body().contains("The temperature in paris is 12 &deg;C"));
         // Without op, the request still reaches index with the location; Atlantis has no report,
         // so the fallback text is shown.
         assertTrue(send(app, "?location=Atlantis", null).body().contains("No weather report for Atlantis"));
      }
   }

   @Test
   public void fragmentIsTheWeatherAlone() throws Exception {
      // Only weather8 has getFragment; the body must be the bare paragraph, with no list or form
      // around it.
      assertEquals("<p>The temperature in Oslo is -3 &deg;C</p>", send("weather8", "?op=Weather.getFragment&location=Oslo", null).body());
   }
}
