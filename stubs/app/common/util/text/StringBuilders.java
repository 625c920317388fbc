// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.common.util.text;

import java.nio.charset.StandardCharsets;

/**
 * Static helpers that grow a StringBuilder and return its text: each byte-array method appends the
 * bytes read as UTF-8, then the value if given, and never reads its int argument. The three
 * factories start from String.valueOf, so a null start yields "null".
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecodedAndInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String closeWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishPath(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String joinTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder startBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder startWith(Object start) {
        return new StringBuilder(String.valueOf(start));
    }
}
