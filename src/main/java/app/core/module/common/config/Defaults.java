package app.core.module.common.config;

/** Fallback values of the report SDK's stored settings. */
public final class Defaults {
    // Value the code doesn't give: the stored value is left empty when none was saved.
    public static final String FALLBACK_STRING = "";

    private Defaults() {
    }
}
