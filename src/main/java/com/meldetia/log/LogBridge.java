/*
 * Routes log messages to one replaceable static LogCallback, and writes a fixed error-level entry
 * to Android's log when none is set. The class also declares several static methods that are
 * implemented in native code.
 */
package com.meldetia.log;

import android.util.Log;

import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

public class LogBridge {
    /**
     * dispatchLog passes level through unchanged and never checks it against this 0 to 4 range.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;

    /**
     * dispatchLog reads this once into a local, so a concurrent setCallback(null) cannot clear it
     * between the null check and the call.
     */
    private static LogCallback callback;

    public interface LogCallback {
        void onLog(String message, int level, int source);
    }

    public static void setCallback(LogCallback callback) {
        // Passing null sends later messages back to the fallback Log.e path.
        LogBridge.callback = callback;
    }

    public static void dispatchLog(String message, int level, int source) {
        LogCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onLog(message, level, source);
            return;
        }
        // Runs only when no callback is set, and message, level and source do not reach this call.
        Log.e(StringCipher.decrypt(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 50));
    }

    public static native void MmowLWXiLFuEKG(String sdkInitStartFiber, String log);

    public static native void OqUhwRbEzHOcSfbGnh(int sourceFile, String level, String message, float timestamp, int lineNumber);

    public static native void RpnL();

    public static native void fEiSVyqLkP(int a, int b);

    public static native void kkzhsegZqpVU(int sourceFile);
}
