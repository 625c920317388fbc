// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package app.util.core.base.base;

import java.nio.charset.StandardCharsets;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
