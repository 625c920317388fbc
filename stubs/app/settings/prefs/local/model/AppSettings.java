// Stand-in for a missing holder of hidden strings (the remote-config key of the settings switch that
// RemoteConfig reads). Like the decoder stand-ins it decodes nothing: the value is the empty text
// its hidden bytes give here.
package app.settings.prefs.local.model;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public final String getConfigKey() {
        return "";
    }
}
