package app.support.common.outline;

/**
 * Outlined pieces of the generated hashCode()/toString() of the timer models.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** (hash + text.hashCode()) * multiplier, one step of a data-class hashCode. */
    public static int combineHash(String text, int hash, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
