package json.shared.holder;

import com.google.gson.Gson;

/**
 * Shared holder of the Gson instance the DI component last created.
 */
public final class GsonProvider {
    public static Gson gson;

    private GsonProvider() {
    }

    /** The shared Gson, or a plain one when the DI component has not set it yet. */
    public static Gson provide() {
        Gson current = gson;
        return current != null ? current : new Gson();
    }
}
