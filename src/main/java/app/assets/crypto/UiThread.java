/*
 * Runs a runnable on the main thread, inline when already there and otherwise by posting it
 * through MainHandler.
 */
package app.assets.crypto;

import android.os.Looper;

public class UiThread {
    public static void runOnUiThread(Runnable runnable) {
        boolean isUiThread = Looper.myLooper() == Looper.getMainLooper();
        if (isUiThread) {
            runnable.run();
        } else {
            MainHandler.post(runnable);
        }
    }
}
