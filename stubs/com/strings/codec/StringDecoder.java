// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package com.strings.codec;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
