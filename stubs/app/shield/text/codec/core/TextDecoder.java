// Stand-in for a missing hidden-string decoder. It decodes nothing: it returns the given bytes as text (UTF-8).
package app.shield.text.codec.core;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
