// Stand-in for the web framework's request phases and the dispatches to their handlers.
package juzu.request;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import juzu.impl.request.ControllerHandler;

public enum Phase {
   VIEW, ACTION, RESOURCE;

   // Its text is the relative URL that calls the handler with the arguments that are not null.
   public static class Dispatch {
      private final String url;

      public Dispatch(ControllerHandler<?> handler, Object... args) {
         StringBuilder url = new StringBuilder("?op=").append(handler.id);
         for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
               url.append('&').append(handler.parameters.get(i).name).append('=').append(URLEncoder.encode(args[i].toString(), StandardCharsets.UTF_8));
            }
         }
         this.url = url.toString();
      }

      public String toString() {
         return url;
      }
   }

   public interface View {
      class Dispatch extends Phase.Dispatch {
         public Dispatch(ControllerHandler<?> handler, Object... args) {
            super(handler, args);
         }
      }
   }

   public interface Action {
      class Dispatch extends Phase.Dispatch {
         public Dispatch(ControllerHandler<?> handler, Object... args) {
            super(handler, args);
         }
      }
   }

   public interface Resource {
      class Dispatch extends Phase.Dispatch {
         public Dispatch(ControllerHandler<?> handler, Object... args) {
            super(handler, args);
         }
      }
   }
}
