// Stand-in for the web framework's request parameter; values are passed as strings.
package juzu.impl.request;

import juzu.impl.common.Cardinality;

public class PhaseParameter extends ControlParameter {
   public PhaseParameter(String name, Class<?> type, Class<?> valueType, Cardinality cardinality, Object annotations) {
      super(name);
   }
}
