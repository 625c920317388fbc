package app.loader;

import android.content.Context;

/** Loads the device's advertising identity through the vendor identity service and hands it to the callback. */
public class PluginLoader {
    public interface Callback {
        void onResult(String id);
    }

    public void load(Context context, Callback callback) {
        // No vendor identity service is present in this build: the callback gets no id.
        callback.onResult("");
    }
}
