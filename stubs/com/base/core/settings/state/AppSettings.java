// Stand-in for a missing holder of hidden strings (the tab router's refusal message and its log details).
// Like the decoder stand-ins it decodes nothing: each text is the empty text its hidden bytes give here.
package com.base.core.settings.state;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public String getMessage() {
        return "";
    }

    public String getSdkTag() {
        return "";
    }

    public String getErrorCode() {
        return "";
    }

    public String getTraceId() {
        return "";
    }
}
