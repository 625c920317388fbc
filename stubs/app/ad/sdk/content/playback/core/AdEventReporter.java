// Stand-in for the ByteDance content SDK's detail-page ad event reporter (com.bytedance.sdk.dp internals,
// not served): it makes no network call; it keeps the last event reported for each ad.
package app.ad.sdk.content.playback.core;

import java.util.HashMap;
import java.util.Map;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();
    public final Map<Object, String> lastEvent = new HashMap<>();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportPlayStart(Object ad) {
        lastEvent.put(ad, "play_start");
    }

    public void reportPlayPause(Object ad) {
        lastEvent.put(ad, "play_pause");
    }

    public void reportPlayContinue(Object ad) {
        lastEvent.put(ad, "play_continue");
    }

    public void reportPlayComplete(Object ad) {
        lastEvent.put(ad, "play_complete");
    }
}
