// Stand-in for a missing holder of hidden strings (the default and fallback names the string keys start from).
// Like the decoder stand-ins it decodes nothing: each name is the empty text its hidden bytes give here.
package app.common.core.route.settings;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public String defaultName() {
        return "";
    }

    public String fallbackName() {
        return "";
    }
}
