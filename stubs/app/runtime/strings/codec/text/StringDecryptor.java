// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package app.runtime.strings.codec.text;

import java.nio.charset.StandardCharsets;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
