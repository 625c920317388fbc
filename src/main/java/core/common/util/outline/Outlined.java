package core.common.util.outline;

/** One step of a data-class hashCode, as the model classes compute it. */
public final class Outlined {

    private Outlined() {
    }

    /** (hash + value.hashCode()) * multiplier; a null value counts 0. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing character, and gives the text (a data-class toString). */
    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
