/*
 * Starts an animation on the fragment's title text when the observed lifecycle starts, and cancels
 * the helper's animator, if one exists, when that lifecycle is destroyed.
 */
package app.module.ui.screen.download.progress.fragment

import app.animation.helper.ViewAnimationHelper as AnimationConfig
import app.observers.view.ViewLifecycleObserver as LifecycleObserver

import androidx.lifecycle.LifecycleOwner

class AnimatorCancelObserver(
    private val animator: AnimationConfig,
    private val fragment: DownloadProgressFragment
) : LifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        animator.start(fragment.binding.titleText)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.animator?.cancel()
    }
}
