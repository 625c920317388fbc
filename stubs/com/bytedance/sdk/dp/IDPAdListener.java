// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// ad playback events the app reports to a registered listener; every event does nothing by default.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> map) {
    }

    public void onDPAdPlayPause(Map<String, Object> map) {
    }

    public void onDPAdPlayContinue(Map<String, Object> map) {
    }

    public void onDPAdPlayComplete(Map<String, Object> map) {
    }
}
