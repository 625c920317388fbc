package app.ad.playback.listener;

import app.ad.playback.core.content.fragment.BaseFragment;

/**
 * Draw 视频列表的 Fragment 回调：维护主类中对 DrawChildFragment 的引用
 *
 * 子 Fragment 添加/移除时同步更新主类中的引用（attachedChild）。
 */
public class DrawFragmentCallback implements DrawChildFragment.LifecycleCallback {

    /** 外部类引用 */
    public final DrawFeedFragment.PlayerHost outer;

    public DrawFragmentCallback(DrawFeedFragment.PlayerHost outer) {
        this.outer = outer;
    }

    /**
     * Fragment 被移除回调
     *
     * 如果移除的正是当前引用的 DrawChildFragment，清空主类中的引用。
     */
    @Override
    public void onChildDetached(BaseFragment fragment) {
        // The stored reference is cleared only when the DrawChildFragment currently stored
        // detaches.
        if (fragment instanceof DrawChildFragment && outer.host.attachedChild == fragment) {
            outer.host.attachedChild = null;
        }
    }

    /**
     * Fragment 被添加回调
     *
     * 如果添加的是 DrawChildFragment，更新主类中的引用。
     */
    @Override
    public void onChildAttached(BaseFragment fragment) {
        if (fragment instanceof DrawChildFragment) {
            // A later attach overwrites the previous reference.
            outer.host.attachedChild = (DrawChildFragment) fragment;
        }
    }
}
