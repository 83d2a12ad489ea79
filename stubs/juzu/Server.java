// Stand-in for the web framework's HTTP bridge: serves each controller named in the arguments at
// /<last part of its package> of localhost, on port 8080 or the one the system property "port" gives.
package juzu;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControllerHandler;
import juzu.request.Phase;

public class Server {
   public static void main(String[] args) throws Exception {
      start(Integer.getInteger("port", 8080), args);
   }

   public static HttpServer start(int port, String... controllers) throws Exception {
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      for (String name : controllers) {
         ControllerDescriptor descriptor = (ControllerDescriptor) Class.forName(name + "_").getField("DESCRIPTOR").get(null);
         Object controller = descriptor.type.getConstructor().newInstance();
         server.createContext("/" + descriptor.type.getPackageName().replaceAll(".*\\.", ""), exchange -> {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            try (exchange) {
               ControllerHandler<?> handler = find(descriptor, params);
               if (handler == null) {
                  exchange.sendResponseHeaders(404, -1);
                  return;
               }
               Object result = handler.method.invoke(controller, handler.parameters.stream().map(p -> params.get(p.name)).toArray());
               if (result instanceof Phase.Dispatch) {
                  exchange.getResponseHeaders().set("Location", result.toString());
                  exchange.sendResponseHeaders(303, -1);
               } else {
                  byte[] body = result.toString().getBytes(StandardCharsets.UTF_8);
                  exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                  exchange.sendResponseHeaders(200, body.length);
                  exchange.getResponseBody().write(body);
               }
            } catch (ReflectiveOperationException e) {
               throw new IOException(e);
            }
         });
      }
      server.start();
      return server;
   }

   // The handler named by "op" (without one, a view) with the most parameters, all of them in the request.
   private static ControllerHandler<?> find(ControllerDescriptor descriptor, Map<String, String> params) {
      String op = params.get("op");
      ControllerHandler<?> found = null;
      for (ControllerHandler<?> handler : descriptor.handlers) {
         if ((op == null ? handler.phase == Phase.VIEW : handler.id.equals(op))
               && handler.parameters.stream().allMatch(p -> params.containsKey(p.name))
               && (found == null || handler.parameters.size() > found.parameters.size())) {
            found = handler;
         }
      }
      return found;
   }

   private static void parse(String query, Map<String, String> params) {
      if (query != null) {
         for (String pair : query.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8), nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
         }
      }
   }
}
