// Stand-in for a missing holder of hidden strings (the cache marker file's name).
// Like the decoder stand-ins it decodes nothing: the name is the empty text its hidden bytes give here.
package app.base.common.settings.store;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public String getCacheMarkerName() {
        return "";
    }
}
