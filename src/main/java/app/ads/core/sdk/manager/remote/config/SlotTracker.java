package app.ads.core.sdk.manager.remote.config;

import java.util.Map;

/** What is reported about one ad slot: the platform and unit that served it, plus the extras to copy onto it. */
public final class SlotTracker {
    private String platform = "";
    private String unitId = "";
    private final Map<String, String> extras;

    public SlotTracker(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
