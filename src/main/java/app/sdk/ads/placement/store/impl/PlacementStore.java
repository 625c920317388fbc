package app.sdk.ads.placement.store.impl;

/**
 * Store of the loaded ad placements, as the debug info page (DebugInfoFragment) sums them up. Written from that one
 * caller: nothing in the tree loads placements into it, so its summary is empty.
 */
public final class PlacementStore {
    private static final PlacementStore INSTANCE = new PlacementStore();

    private PlacementStore() {
    }

    public static PlacementStore getInstance() {
        return INSTANCE;
    }

    public String getSummary() {
        return "";
    }
}
