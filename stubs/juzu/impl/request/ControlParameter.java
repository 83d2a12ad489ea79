// Stand-in for the web framework's handler parameter.
package juzu.impl.request;

public class ControlParameter {
   public final String name;

   public ControlParameter(String name) {
      this.name = name;
   }
}
