package app.ads.ui.core.type;

/**
 * Which ad types a media ad view draws itself instead of handing them to the ad data manager. The type
 * names are in the hidden config, so none is known here and every type goes to the manager.
 */
public final class AdTypes {
    public static final AdTypes INSTANCE = new AdTypes();

    private AdTypes() {
    }

    public final boolean isForceType(String type) {
        return false;
    }
}
