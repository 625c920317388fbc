package shared.json.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON helpers on one shared Gson. */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    /** The JSON array parsed into a list of the given element type, or null when the text is not such an array. */
    public static <T> List<T> fromJsonList(String json, Class<T> elementType) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, elementType).getType());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
