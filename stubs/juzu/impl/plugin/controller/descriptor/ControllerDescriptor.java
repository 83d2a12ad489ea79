// Stand-in for the web framework's controller descriptor.
package juzu.impl.plugin.controller.descriptor;

import java.util.List;

import juzu.impl.request.ControllerHandler;

public class ControllerDescriptor {
   public final Class<?> type;
   public final List<ControllerHandler> handlers;

   public ControllerDescriptor(Class<?> type, List<ControllerHandler> handlers) {
      this.type = type;
      this.handlers = handlers;
   }
}
