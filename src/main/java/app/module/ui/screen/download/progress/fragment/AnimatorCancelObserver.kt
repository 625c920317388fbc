package app.module.ui.screen.download.progress.fragment

import app.animation.text.AnimationConfig
import app.lifecycle.observer.LifecycleObserver

import androidx.lifecycle.LifecycleOwner

class AnimatorCancelObserver(
    private val animator: AnimationConfig,
    private val fragment: DownloadProgressFragment
) : LifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        animator.start(fragment.binding.titleText)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.animator?.cancel()
    }
}
