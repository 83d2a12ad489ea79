// Stand-in for the web framework's request: makes the dispatches to a handler.
package juzu.impl.request;

import juzu.request.Phase;

public class Request {
   public static Phase.View.Dispatch createViewDispatch(ControllerHandler<Phase.View> handler, Object... args) {
      return new Phase.View.Dispatch(handler, args);
   }

   public static Phase.Action.Dispatch createActionDispatch(ControllerHandler<Phase.Action> handler, Object... args) {
      return new Phase.Action.Dispatch(handler, args);
   }

   public static Phase.Resource.Dispatch createResourceDispatch(ControllerHandler<Phase.Resource> handler, Object... args) {
      return new Phase.Resource.Dispatch(handler, args);
   }
}
