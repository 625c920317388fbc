/*
 * Listens to animator events on the splash animation view and records an event through a store
 * from KeyedStoreFactory only when an animation starts; repeat, end and cancel do nothing.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import app.client.domain.settings.KeyedStoreFactory;

import android.animation.Animator;

import com.y.f.HCum;

public final class SplashAnimationFragment$AnimationListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationRepeat(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) { }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationStart(Animator animation) {
        KeyedStoreFactory.instance.createStore()
            .record(HCum.IL1LLLii(new byte[]{}, 222));
    }
}
