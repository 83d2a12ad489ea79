/*
 * Maps each callable Weather method to a static factory that returns a dispatch for that method's
 * phase. Every factory reads its own private handler, which holds the id, phase, reflected method
 * and parameter declarations, and hands it to Request together with any arguments. DESCRIPTOR
 * bundles the handlers so the controller is described as one unit.
 */
package examples.tutorial.weather7;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class Weather_ {
   private static final Class<Weather> TYPE = Weather.class;
   /**
    * The view handler for index(String): its single location parameter is typed String and allows
    * one value.
    */
   private static final ControllerHandler<Phase.View> indexWithLocationHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

   public static Phase.View.Dispatch index(String location) {
      return Request.createViewDispatch(indexWithLocationHandler, location);
   }

   /**
    * Carries the same Weather.index id as the overload above and differs only in the reflected
    * method and the empty parameter list.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.asList(new ControlParameter[0]));

   public static Phase.View.Dispatch index() {
      return Request.createViewDispatch(indexHandler);
   }

   private static final ControllerHandler<Phase.Action> addHandler = new ControllerHandler("Weather.add", Phase.ACTION, TYPE, Tools.safeGetMethod(TYPE, "add", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

   /**
    * Calls createActionDispatch instead of createViewDispatch, because addHandler is bound to the
    * action phase.
    */
   public static Phase.Action.Dispatch add(String location) {
      return Request.createActionDispatch(addHandler, location);
   }

   /**
    * Static fields initialize top to bottom, so this list is built only after all three handlers
    * already exist.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.asList(new ControllerHandler[]{indexWithLocationHandler, indexHandler, addHandler}));
}
