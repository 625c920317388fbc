package com.data.local.store.keys;

/**
 * Names of the remote-config keys the app reads. Their texts are hidden strings in this tree
 * (not recovered), so each is "" here.
 */
public final class RouteMessages {
    private static final String HIDDEN = "";

    private RouteMessages() {
    }

    /** Keys of the app settings section. */
    public static final class AppSettings {
        private AppSettings() {
        }

        /** Key of the JSON list of flag keys that are switched off. */
        public static String getExcludedKeysKey() {
            return HIDDEN;
        }
    }
}
