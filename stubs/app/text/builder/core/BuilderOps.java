// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.text.builder.core;

import java.nio.charset.StandardCharsets;

public final class BuilderOps {
    private BuilderOps() {
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendFieldAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendNumberAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder builderOf(Object start) {
        return new StringBuilder(String.valueOf(start));
    }
}
