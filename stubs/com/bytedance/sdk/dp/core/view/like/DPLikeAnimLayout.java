// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the like-animation layout; the app only implements its (renamed) listener, which has no members.
package com.bytedance.sdk.dp.core.view.like;

public class DPLikeAnimLayout {
    public interface iiliLlL11LI {
    }
}
