/*
 * Keeps the list, weather report and add form of the earlier steps, but also serves the weather
 * paragraph on its own through getFragment. Each link carries that fragment's URL in
 * data-fragment. The inline show script fetches the fragment and writes its text into the weather
 * div, returning false so the link is not followed. Without script, the href still loads the full
 * page.
 */
package examples.tutorial.weather8;

import java.util.ArrayList;
import java.util.List;

import examples.tutorial.WeatherService;
import juzu.request.Phase;

public class Weather {
   private final List<String> locations = new ArrayList<>();

   public String index() {
      return index(null);
   }

   public String index(String location) {
      StringBuilder page = new StringBuilder("<script>function show(link) {\n"
            + "   fetch(link.dataset.fragment).then(response => response.text()).then(text => document.getElementById('weather').innerHTML = text);\n"
            + "   return false;\n}</script><ul>");
      for (String added : locations) {
         page.append("<li><a href=\"").append(Weather_.index(added)).append("\" data-fragment=\"").append(Weather_.getFragment(added)).append("\" onclick=\"return show(this)\">").append(added).append("</a></li>");
      }
      // The full page reuses getFragment for the chosen location, so it holds the same paragraph a
      // fetch returns; a null location leaves the div empty.
      page.append("</ul><div id=\"weather\">").append(location == null ? "" : getFragment(location)).append("</div>");
      return page.append("<form method=\"post\" action=\"").append(Weather_.add(null)).append("\"><input name=\"location\"><button>Add</button></form>").toString();
   }

   public String getFragment(String location) {
      Integer temperature = WeatherService.getTemperature(location);
      return "<p>" + (temperature == null ? "No weather report for " + location : "The temperature in " + location + " is " + temperature + " &deg;C") + "</p>";
   }

   public Phase.View.Dispatch add(String location) {
      if (location.isEmpty()) {
         return Weather_.index();
      }
      locations.add(location);
      return Weather_.index(location);
   }
}
