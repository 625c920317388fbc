package app.data.remote.route.config;

/**
 * The parts of the daily signature that DateSignature checks a text against: prefix + today's date +
 * suffix. Their texts are hidden strings in this tree (not recovered), so each is "" here.
 */
public final class RouteMessages {
    public static final RouteMessages INSTANCE = new RouteMessages();

    private static final String HIDDEN = "";

    private RouteMessages() {
    }

    public final String getPrefix() {
        return HIDDEN;
    }

    public final String getSuffix() {
        return HIDDEN;
    }
}
