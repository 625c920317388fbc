// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
// Its builder methods stand in for missing hidden-string helpers: they decode nothing either
// (the bytes are taken as text) and do the StringBuilder work their callers expect.
package app.util.text.codec.impl;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
