package app.animation.helper;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Pulses a view (a gentle scale up and back) again and again, one pulse per {@link #duration} ms,
 * until the animator is cancelled.
 */
public final class ViewAnimationHelper {
    public long duration = 1000L;
    public ObjectAnimator animator;

    public void start(View target) {
        if (target == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        ObjectAnimator pulse = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.08f, 1f);
        pulse.setDuration(duration);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
        animator = pulse;
    }
}
