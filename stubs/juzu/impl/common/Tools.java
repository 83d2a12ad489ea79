// Stand-in for the web framework's reflection helper.
package juzu.impl.common;

import java.lang.reflect.Method;

public class Tools {
   public static Method safeGetMethod(Class<?> type, String name, Class<?>... parameterTypes) {
      try {
         return type.getDeclaredMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }
}
