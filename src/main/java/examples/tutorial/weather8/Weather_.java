/*
 * Offers static factories that build dispatches for the Weather controller in three phases:
 * resource for getFragment, view for both index overloads, and action for add. Each factory passes
 * its private handler to Request, together with the location argument where the handler declares
 * one. The handler holds an id, the phase, the reflected method and the declared parameters.
 * DESCRIPTOR collects all four handlers, so it has to initialize after them.
 */
package examples.tutorial.weather8;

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
    * Binds getFragment(String) to the resource phase and declares one single-valued String
    * parameter, location.
    */
   private static final ControllerHandler<Phase.Resource> getFragmentHandler = new ControllerHandler("Weather.getFragment", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getFragment", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

   public static Phase.Resource.Dispatch getFragment(String location) {
      // Calls createResourceDispatch because the handler's phase is RESOURCE; a view or action
      // factory would not match it.
      return Request.createResourceDispatch(getFragmentHandler, location);
   }

   /**
    * Has the id Weather.index, which it shares with indexWithLocationHandler further down; the
    * lookup of the no-argument overload keeps the two distinct.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.asList(new ControlParameter[0]));

   public static Phase.View.Dispatch index() {
      return Request.createViewDispatch(indexHandler);
   }

   private static final ControllerHandler<Phase.Action> addHandler = new ControllerHandler("Weather.add", Phase.ACTION, TYPE, Tools.safeGetMethod(TYPE, "add", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

   public static Phase.Action.Dispatch add(String location) {
      return Request.createActionDispatch(addHandler, location);
   }

   /**
    * Declared after the factories above and still before DESCRIPTOR, which is the only placement
    * that matters for static initialization here.
    */
   private static final ControllerHandler<Phase.View> indexWithLocationHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

   public static Phase.View.Dispatch index(String location) {
      return Request.createViewDispatch(indexWithLocationHandler, location);
   }

   /**
    * Lists the four handlers in declaration order. Because this line comes last, none of them is
    * still null when the list is built.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.asList(new ControllerHandler[]{getFragmentHandler, indexHandler, addHandler, indexWithLocationHandler}));
}
