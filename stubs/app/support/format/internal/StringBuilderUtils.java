// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.support.format.internal;

import java.nio.charset.StandardCharsets;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendQuotedAndBuild(StringBuilder builder, Object value, Object quote, Object tail) {
        return builder.append(value).append(quote).append(tail).toString();
    }
}
