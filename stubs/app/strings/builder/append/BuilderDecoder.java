// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.strings.builder.append;

import java.nio.charset.StandardCharsets;

public final class BuilderDecoder {
    private BuilderDecoder() {
    }

    public static String decodeAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
