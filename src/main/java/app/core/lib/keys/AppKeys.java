package app.core.lib.keys;

/** The keys the app's delegate (a BaseApp) hands the device-identity service at start; each app supplies its own. */
public interface AppKeys {
}
