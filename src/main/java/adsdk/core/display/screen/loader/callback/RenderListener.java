package adsdk.core.display.screen.loader.callback;

import android.view.View;

/** What an ad view tells its caller while it draws and shows an ad: an error, or a click. */
public interface RenderListener {
    void onError(String message);

    default void onClicked(View view) {
    }

    /** Kotlin's default-argument form of {@link #onClicked}: bit 1 of the mask leaves the view out. */
    static void onClicked$default(RenderListener listener, View view, int mask, Object marker) {
        listener.onClicked((mask & 1) != 0 ? null : view);
    }
}
