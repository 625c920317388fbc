/*
 * Receives errors that CrashGuard reports after BaseApp.onCreate registers it, and writes each
 * message and exception to LogWriter, using a fixed message when the message is null.
 */
package app.sdk.core.lifecycle.tracker;

import app.core.base.diagnostics.logging.LogWriter;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import crashguard.core.api.ErrorListener;

public final class ErrorLogger implements ErrorListener {
    @Override
    public void onError(String str, Exception exc) {
        if (str == null) {
            str = TextDecoder.decode(new byte[]{}, 18);
        }
        LogWriter.error(str);
        LogWriter.logException(exc, StringDecoder.decode(new byte[]{}, 67));
    }
}
