// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.common.strings.concat;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }
}
