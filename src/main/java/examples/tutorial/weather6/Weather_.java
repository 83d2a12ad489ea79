/*
 * Gives the Weather controller static factories that return view or action dispatches instead of
 * running the controller. A private handler sits beside each factory and records the id, the
 * phase, the reflected method and the declared parameters. Request turns that handler plus the
 * call's arguments into the dispatch, and DESCRIPTOR collects every handler for the controller
 * plugin.
 */
package examples.tutorial.weather6;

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
     * Describes index(String) in the view phase, with one single-valued String parameter named
     * location.
     */
    private static final ControllerHandler<Phase.View> indexWithLocationHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

    public static Phase.View.Dispatch index(String location) {
        return Request.createViewDispatch(indexWithLocationHandler, location);
    }

    /**
     * Uses the action phase, so add returns an action dispatch rather than the view dispatches
     * that index returns.
     */
    private static final ControllerHandler<Phase.Action> addHandler = new ControllerHandler("Weather.add", Phase.ACTION, TYPE, Tools.safeGetMethod(TYPE, "add", String.class), Arrays.asList(new ControlParameter[]{new PhaseParameter("location", String.class, String.class, Cardinality.SINGLE, null)}));

    public static Phase.Action.Dispatch add(String location) {
        return Request.createActionDispatch(addHandler, location);
    }

    /**
     * Shares the Weather.index id with indexWithLocationHandler; the two are separated only by the
     * no-argument method lookup and the empty parameter list.
     */
    private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler("Weather.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.asList(new ControlParameter[0]));

    public static Phase.View.Dispatch index() {
        return Request.createViewDispatch(indexHandler);
    }

    /**
     * The listed handlers follow their declaration order. This field must come after all of them,
     * because a handler field that initialized later would enter the list as null.
     */
    public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.asList(new ControllerHandler[]{indexWithLocationHandler, addHandler, indexHandler}));
}
