/*
 * Renders an HTML page that lists the added locations as links, shows the temperature of a chosen
 * location and ends with a form for adding one. add appends to the shared locations list, then
 * dispatches back to index with that location, so the page after a post shows its weather.
 */
package examples.tutorial.weather5;

import java.util.ArrayList;
import java.util.List;

import examples.tutorial.WeatherService;
import juzu.request.Phase;

public class Weather {
   private final List<String> locations = new ArrayList<>();

   public String index() {
      return index(null);
   }

   public String index(String location) {
      StringBuilder page = new StringBuilder("<ul>");
      for (String added : locations) {
         page.append("<li><a href=\"").append(Weather_.index(added)).append("\">").append(added).append("</a></li>");
      }
      page.append("</ul>");
      if (location != null) {
         Integer temperature = WeatherService.getTemperature(location);
         page.append("<p>").append(temperature == null ? "No weather report for " + location : "The temperature in " + location + " is " + temperature + " &deg;C").append("</p>");
      }
      return page.append("<form method=\"post\" action=\"").append(Weather_.add(null)).append("\"><input name=\"location\"><button>Add</button></form>").toString();
   }

   public Phase.View.Dispatch add(String location) {
      // An empty field adds nothing and returns to index with no location; the test expects this
      // as a 303 to ?op=Weather.index.
      if (location.isEmpty()) {
         return Weather_.index();
      }
      locations.add(location);
      return Weather_.index(location);
   }
}
