package app.core.sdk.common.util;

import android.util.Base64;

/** Encodes bytes as Base64 text (no line breaks) for ids shown or sent as text. */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
