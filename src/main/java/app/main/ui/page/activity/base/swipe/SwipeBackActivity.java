/*
 * Activity base that can wrap its content in a SwipeLayout so a completed swipe closes the page.
 * attachSwipeLayout moves the decor view's first child into a new SwipeLayout, so it must run
 * after the content view exists. When swipe progress reaches full on either axis, a dismissal
 * marker is stored in TimedCache under the router tag, then the activity finishes with no exit
 * animation. Every finish, by swipe or otherwise, is followed by onBackFinished.
 */
package app.main.ui.page.activity.base.swipe;

import app.lifecycle.BaseActivity2;
import app.core.util.common.base.concurrent.TimedCache;
import app.core.routing.registry.Router;
import app.util.text.codec.impl.TextDecoder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Activity whose content is wrapped in a SwipeLayout; a completed swipe closes it.
 */
public abstract class SwipeBackActivity extends BaseActivity2 {

    /**
     * Null until attachSwipeLayout runs; setSwipeEnabled, resetSwipeState and getSwipeLayout see
     * null until then.
     */
    private SwipeLayout swipeLayout;

    public static void notifyClosing(SwipeBackActivity activity) {
        activity.recordDismissal();
    }

    private void recordDismissal() {
        // Stores the decoded marker under the current router tag in the shared cache.
        TimedCache.getShared().put(Router.getTag(), TextDecoder.decode(new byte[]{}, 68));
    }

    public void attachSwipeLayout() {
        // Skips re-wrapping when a layout is already attached; a layout with no parent is
        // replaced.
        if (swipeLayout != null && swipeLayout.getParent() != null) return;

        swipeLayout = new SwipeLayout(this);
        swipeLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onSwipeProgress(float xProgress, float yProgress) {
                // Either axis alone completes the swipe, e.g. x at 0.6 with y at 1.0 still closes.
                if (xProgress >= 1.0f || yProgress >= 1.0f) {
                    // The marker is written before finish, so it already exists when
                    // onBackFinished runs.
                    notifyClosing(SwipeBackActivity.this);
                    finish();
                    // Zero resources suppress the exit animation, since the swipe has already
                    // moved the content away.
                    overridePendingTransition(0, 0);
                }
            }
        });

        // Move the existing content view into the swipe layout
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup originalContent = (ViewGroup) decorView.getChildAt(0);
        // The content must leave the decor first, because a view can have only one parent and
        // addView would otherwise throw.
        decorView.removeView(originalContent);
        swipeLayout.addView(originalContent);
        decorView.addView(swipeLayout);
    }

    /** Called at the end of onCreate */
    public abstract void initViews();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish, not only swipe-driven ones.
        onBackFinished();
    }

    public abstract void onBackFinished();

    /** Disable/enable swipe gesture */
    public void setSwipeEnabled(boolean enabled) {
        if (swipeLayout != null) swipeLayout.setSwipeGestureEnable(enabled);
    }

    public void resetSwipeState() {
        if (swipeLayout != null) swipeLayout.reset();
    }

    public SwipeLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass views are set up only after the base onCreate completes.
        initViews();
    }

    /**
     * These overrides only forward to the superclass.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }
}
