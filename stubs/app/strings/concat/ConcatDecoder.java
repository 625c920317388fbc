// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.strings.concat;

import java.nio.charset.StandardCharsets;

public final class ConcatDecoder {
    private ConcatDecoder() {
    }

    public static String decodeConcat(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
