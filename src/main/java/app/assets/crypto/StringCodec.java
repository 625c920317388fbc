package app.assets.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Unwraps the text of an encrypted config asset ({@link ConfigLoader}): the asset holds its JSON
 * envelope Base64-encoded; "" when the text isn't Base64.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(text.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return "";
        }
    }
}
