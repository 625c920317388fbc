/*
 * Each read returns the caller's default for a null object, a null key, a missing key or a JSON
 * null, checked before the opt call is made.
 */
package app.assets.crypto;

import org.json.JSONObject;

/** Null-safe reads of JSON values with a default for missing or null keys. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        // optInt coerces numeric text, so {"n":"12"} gives 12, while text that is not a number
        // gives the default.
        return json.optInt(key, defaultValue);
    }
}
