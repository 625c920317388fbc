// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// news widget events; every event does nothing by default.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }
}
