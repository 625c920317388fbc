/*
 * Turns a rightward horizontal drag on the layout into translation of its first child.
 * Interception decides when a drag begins, onTouchEvent moves the child and reports progress, and
 * release either pins the child at the full width or resets it. The gesture state (downX, downY,
 * dragging) is shared by both touch methods.
 */
package app.main.ui.page.activity.base.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container that lets the user drag its content to the right; the content follows the finger and the listener
 * hears the progress (dragged distance / width). Released past a third of the width, the swipe completes with
 * progress 1; otherwise the content springs back to 0.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipeProgress(float xProgress, float yProgress);
    }

    /**
     * With a width of 900 px, a release at dx 300 gives 300/900 = 0.333, which reaches this
     * fraction and completes.
     */
    private static final float COMPLETE_FRACTION = 1f / 3f;

    /**
     * Distance in pixels a move must exceed before it counts as a drag, taken from the platform's
     * scaled touch slop.
     */
    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean swipeGestureEnable = true;
    private boolean dragging;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setSwipeGestureEnable(boolean enable) {
        this.swipeGestureEnable = enable;
    }

    /** Puts the content back in place. */
    public void reset() {
        dragging = false;
        View content = getContent();
        if (content != null) {
            content.setTranslationX(0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With gestures disabled the layout never steals touches, so children get every event.
        if (!swipeGestureEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a rightward move beyond the slop that is more horizontal than vertical
                // starts a drag; vertical scrolls and leftward moves stay with the children.
                if (dx > touchSlop && dx > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true once dragging has begun diverts the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeGestureEnable) {
            return super.onTouchEvent(ev);
        }
        View content = getContent();
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Leftward movement clamps to 0, so the content never moves left of its place.
                float dx = Math.max(0f, ev.getX() - downX);
                dragging = true;
                if (content != null) {
                    content.setTranslationX(dx);
                }
                // Progress is capped at 0.99 while moving, so only a completed swipe reports 1;
                // before layout, a width of 0 reports 0.
                notifyProgress(width > 0 ? Math.min(dx / width, 0.99f) : 0f);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = Math.max(0f, ev.getX() - downX);
                // A cancel always springs back, whatever the distance.
                boolean complete = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && width > 0 && dx / width >= COMPLETE_FRACTION;
                dragging = false;
                if (complete) {
                    if (content != null) {
                        content.setTranslationX(width);
                    }
                    notifyProgress(1f);
                } else {
                    reset();
                    notifyProgress(0f);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    private View getContent() {
        // Only the first child is treated as the moving content; with no children, only progress
        // is reported.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void notifyProgress(float xProgress) {
        if (swipeListener != null) {
            swipeListener.onSwipeProgress(xProgress, 0f);
        }
    }
}
