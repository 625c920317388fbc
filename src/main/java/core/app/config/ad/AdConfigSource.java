package core.app.config.ad;

import app.main.core.AppSession;

/**
 * What the content-feed session plugin reads at start: whether the user's consent lets the
 * feed's SDK session start (the app session's consent state), and the name of the session's
 * settings store, a hidden string in this tree (not recovered), so "" here.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final AppSession.BusyState getEnabledState() {
        return AppSession.INSTANCE.getCurrentState().getBusyState();
    }

    public final String getPrefsName() {
        return "";
    }
}
