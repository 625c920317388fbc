package app.platform.runtime.settings.model;

/**
 * Texts of the app settings section that NotificationRouter puts in front of its error logs. Their texts are
 * hidden strings in this tree (not recovered), so each is "" here.
 */
public final class RouteMessages {
    private RouteMessages() {
    }

    public static final class AppSettings {
        private AppSettings() {
        }

        public static String getAppTag() {
            return "";
        }
    }
}
