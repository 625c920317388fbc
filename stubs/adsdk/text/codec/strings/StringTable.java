// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package adsdk.text.codec.strings;

import java.nio.charset.StandardCharsets;

public final class StringTable {
    private StringTable() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String lookup(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
