package app.config.channel.flags;

/**
 * Build-time switches naming the build variant the app was packed for; SystemProperties picks the
 * system property key of the device identifier from them (a later switch wins). Values of the plain
 * release build: no variant switched on.
 */
public final class ConstantTable {
    private static final boolean PRIMARY_VARIANT = false;
    private static final boolean SECONDARY_VARIANT = false;
    private static final boolean TERTIARY_VARIANT = false;
    private static final boolean QUATERNARY_VARIANT = false;

    private ConstantTable() {
    }

    public static boolean isPrimaryVariant() {
        return PRIMARY_VARIANT;
    }

    public static boolean isSecondaryVariant() {
        return SECONDARY_VARIANT;
    }

    public static boolean isTertiaryVariant() {
        return TERTIARY_VARIANT;
    }

    public static boolean isQuaternaryVariant() {
        return QUATERNARY_VARIANT;
    }
}
