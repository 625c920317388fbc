package core.service.app.base.util;

import app.assets.crypto.StringConstants;

/** Preference keys and markers; their texts are hidden strings, so they are empty here. */
public final class AppStrings {
    public static final String thirdString = StringConstants.thirdString;
    public static final String seventhString = StringConstants.seventhString;
    public static final String ssidMarker = "";
    public static final String altSsidMarker = "";
    public static final String profileKey = "";
    public static final String deviceNameKey = "";

    private AppStrings() {
    }
}
