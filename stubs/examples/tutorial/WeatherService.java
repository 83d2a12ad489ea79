// Stand-in for an online weather service: the temperature of a few cities, from a table held here.
package examples.tutorial;

import java.util.Map;

public class WeatherService {
   private static final Map<String, Integer> CELSIUS = Map.of("paris", 12, "london", 9, "oslo", -3);

   // The temperature of the location, its case ignored, or null where there is no report.
   public static Integer getTemperature(String location) {
      return CELSIUS.get(location.toLowerCase());
   }
}
