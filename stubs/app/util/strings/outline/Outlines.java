// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.util.strings.outline;

import java.nio.charset.StandardCharsets;

public final class Outlines {
    private Outlines() {
    }

    public static String decodeAppendAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    /** One step of a data-class hashCode: (acc + value's hash) * multiplier. */
    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashStep for a String field. */
    public static int hashString(String value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }

    /** hashStep for a CharSequence field. */
    public static int hashCharSequence(CharSequence value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }
}
