package app.core.main.data.settings;

/** Picks which of two signed forms the app-config call sends (RequestSigner.signRequestWithFlag); off here. */
public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    public final boolean isEnabled() {
        return false;
    }
}
