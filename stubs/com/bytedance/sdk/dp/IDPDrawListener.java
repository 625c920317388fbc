// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the host app's listener of the draw (video feed) widget; only the author-name click is used.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPClickAuthorName(Map<String, Object> map) {
    }
}
