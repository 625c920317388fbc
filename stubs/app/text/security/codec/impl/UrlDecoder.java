// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package app.text.security.codec.impl;

import java.nio.charset.StandardCharsets;

public final class UrlDecoder {
    private UrlDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
