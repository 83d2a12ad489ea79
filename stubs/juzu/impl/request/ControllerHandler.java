// Stand-in for the web framework's controller handler: a controller method served in one phase.
package juzu.impl.request;

import java.lang.reflect.Method;
import java.util.List;

import juzu.request.Phase;

public class ControllerHandler<P> {
   public final String id;
   public final Phase phase;
   public final Method method;
   public final List<ControlParameter> parameters;

   public ControllerHandler(String id, Phase phase, Class<?> type, Method method, List<ControlParameter> parameters) {
      this.id = id;
      this.phase = phase;
      this.method = method;
      this.parameters = parameters;
   }
}
