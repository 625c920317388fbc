// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package adsdk.kit.text.codec.bytes;

import java.nio.charset.StandardCharsets;

public final class ByteTextDecoder {
    private ByteTextDecoder() {
    }

    public static String decodeText(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
