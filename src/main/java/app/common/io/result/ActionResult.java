package app.common.io.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A settings text read as a JSON object (the content SDK's settings, as the news screen fetched them).
 */
public final class ActionResult {
    private final JSONObject json;

    private ActionResult(JSONObject json) {
        this.json = json;
    }

    public static ActionResult fromString(String text) {
        try {
            return new ActionResult(new JSONObject(text));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject getJson() {
        return json;
    }
}
