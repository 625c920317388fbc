package app.support.lang.data;

/** Data-class helpers (hashCode steps and toString endings) for generated-style model classes. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /** One step of a data-class hashCode: (acc + value's hash) * multiplier. */
    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same hashCode step under the name other models call. */
    public static int hashField(Object value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }

    /** The same toString ending under the name other models call. */
    public static String finishToString(StringBuilder builder, Object value, char close) {
        return closeToString(builder, value, close);
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String closeToString(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
