// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.support.builder.codec.strings;

import java.nio.charset.StandardCharsets;

public final class BuilderStrings {
    private BuilderStrings() {
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }
}
