/*
 * Ties the hint screen's text animation to a lifecycle. On each start, it asks the
 * ViewAnimationHelper to animate the fragment's hint text view, and on destroy it cancels the
 * helper's animator. Create, resume and pause are passed to the LazyFactory defaults, and stop
 * does nothing, so a stopped screen keeps its animator until destroy.
 */
package app.ui.weather.home.main.pages.hint;

import app.animation.helper.ViewAnimationHelper;
import app.observers.view.ViewLifecycleObserver;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.ui.weather.databinding.ResultCallback;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LifecycleOwner;

public final class AnimatorLifecycleObserver implements
        ViewLifecycleObserver {
    public final ViewAnimationHelper config;
    public final HintFragment hintFragment;

    public AnimatorLifecycleObserver(ViewAnimationHelper config, HintFragment hintFragment) {
        this.config = config;
        this.hintFragment = hintFragment;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LazyFactory.onCreateDefault(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        this.config.start(((ResultCallback) hintFragment.getBinding()).hintText);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LazyFactory.onResumeDefault(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LazyFactory.onPauseDefault(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The helper may hold no animator, hence the null check; cancelling here keeps an
        // animation from running on against a destroyed view.
        ObjectAnimator objectAnimator = config.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }
}
