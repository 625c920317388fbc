package app.common.lib.config.reflect.names;

/**
 * Names of the hidden android.app.Activity members that turn a window translucent (the swipe-back screens call
 * them by reflection): the nested listener interface and the conversion method.
 */
public final class AppSettings {
    private static final String INNER_CLASS_MARKER = "TranslucentConversionListener";
    private static final String OPTIONS_METHOD_NAME = "convertToTranslucent";

    private AppSettings() {
    }

    public static String getInnerClassMarker() {
        return INNER_CLASS_MARKER;
    }

    public static String getOptionsMethodName() {
        return OPTIONS_METHOD_NAME;
    }
}
