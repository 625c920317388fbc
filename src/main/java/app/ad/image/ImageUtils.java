package app.ad.image;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUtils {

  /**
   * The random number is bigger than it
   */
  public static int randomLarger(int number) {
    int min = (int) (number * 1.2D);
    int max = (int) (number * 1.5D);
    return randomInRange(min, max);
  }

  /**
   * The random number is smaller than it
   */
  public static int randomSmaller(int number) {
    int min = (int) (number * 0.85D);
    int max = (int) (number * 0.99D);
    return randomInRange(min, max);
  }

  /**
   * Parse json to map
   */
  public static HashMap<String, String> parseJsonToMap(String jsonStr) {
    HashMap<String, String> params = new HashMap<>();
    try {
      if (!(TextUtils.isEmpty(jsonStr))) {
        JSONObject jO = new JSONObject(jsonStr);
        JSONArray jA = jO.names();

        String key;
        String value;

        // names() is null for an object without keys
        if (jA != null) {
          for (int i = 0; i < jA.length(); i++) {
            key = jA.getString(i);
            value = jO.getString(key);

            params.put(key, value);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return params;
  }

  /**
   * Get random number between min and max
   */
  public static int randomInRange(int min, int max) {
    int result = 0;
    if (max > min) {
      Random rand = new Random();
      result = rand.nextInt(max - min) + min;
    }
    return result;
  }
}
