package app.ads.ui.common.helper;

import app.ads.core.sdk.manager.remote.config.PlacementConfig;

/** Holds the ad settings last synced from the remote config; until a sync has come in there is none. */
public final class SyncRepository {
    public static final SyncRepository INSTANCE = new SyncRepository();

    private volatile Snapshot current = new Snapshot(null);

    private SyncRepository() {
    }

    public Snapshot getCurrent() {
        return current;
    }

    /** One synced state of the remote ad settings. */
    public static final class Snapshot {
        private final PlacementConfig placementConfig;

        public Snapshot(PlacementConfig placementConfig) {
            this.placementConfig = placementConfig;
        }

        public PlacementConfig getPlacementConfig() {
            return placementConfig;
        }
    }
}
