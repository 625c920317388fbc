// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package com.strings.codec;

import java.nio.charset.StandardCharsets;

public final class StringUnpacker {
    private StringUnpacker() {
    }

    public static String unpack(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
