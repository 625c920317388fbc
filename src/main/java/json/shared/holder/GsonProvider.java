package json.shared.holder;

import com.google.gson.Gson;

/**
 * Shared holder of the Gson instance the DI component last created.
 */
public final class GsonProvider {
    public static Gson gson;

    private GsonProvider() {
    }
}
