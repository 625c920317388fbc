// Stand-in for the ByteDance content SDK's draw-feed child page (com.bytedance.sdk.dp internals, not
// served), under the name the app's listeners use, with the callback its host gets on attach/detach.
package app.ad.playback.listener;

import app.ad.playback.core.content.fragment.BaseFragment;

public class DrawChildFragment extends BaseFragment {

    public interface LifecycleCallback {
        void onChildDetached(BaseFragment fragment);

        void onChildAttached(BaseFragment fragment);
    }
}
