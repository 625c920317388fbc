/*
 * Shows a download progress screen. When the activity is created, it logs the screen, sets up a
 * popup on the download button, binds an activity-scoped view model, observes progress updates and
 * requests a banner ad. Progress percentages drive a label and an animation frame; the animation's
 * composition is loaded from a raw resource in onViewReady. The popup's skip action opens an exit
 * dialog, and confirming that dialog deactivates usage tracking and closes the activity.
 */
package app.module.ui.screen.download.progress.fragment

import app.animation.helper.ViewAnimationHelper as AnimationConfig
import app.net.endpoint.Endpoint
import app.net.endpoint.ListObserver as EndpointObservable
import app.binding.core.common.util.logging.Logger
import app.lifecycle.BaseActivity
import app.lifecycle.BaseBindingFragment
import app.coroutine.intrinsics.ToastKt
import app.base.core.config.keys.values.AppSettingsHolder
import app.host.main.AdHost
import app.feature.home.widget.clock.ClockWidget
import app.module.ui.databinding.DownloadProgressBinding
import app.core.session.tracking.usage.limits.impl.SessionTracker as UsageTracker
import app.main.ui.screens.home.prompt.fragment.argument.ActionView
import app.main.core.util.Analytics
import app.core.text.codec.cipher.StringCipher
import app.core.engine.message.queue.AdManager as AdInfo
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ViewGroupHost as AdContainer
import app.core.ui.render.templates.banner.BannerHolder as CompactBannerHolder
import app.service.transfer.download.DownloadStatus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.almighty.expert.R
import com.strings.codec.StringDecoder

import io.reactivex.rxjava3.kotlin.subscribeBy

class DownloadProgressFragment : BaseBindingFragment<DownloadProgressBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; the
     * first access needs the fragment to be attached.
     */
    private val viewModel: ClockWidget by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    override fun onCleared() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.INSTANCE.setScreen(StringDecoder.decode(byteArrayOf(), 70))

        val downloadButton = binding.downloadButton
        // Posting defers popup setup until the button's queued message runs, after the current
        // layout work.
        downloadButton.post {
            showPopupDelayed(downloadButton, this)
        }

        binding.viewModel = viewModel

        observeState()

        val animationConfig = AnimationConfig()
        animationConfig.duration = 2800L
        val lifecycle = viewLifecycleOwner.lifecycle
        // Registered on the view lifecycle, so the animation restarts on each start and is
        // cancelled when the view is destroyed, not when the fragment is.
        lifecycle.addObserver(AnimatorCancelObserver(animationConfig, this))

        // Only requests a banner ad into binding.container; no download is started in this method.
        startDownload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the title already has its text when the
        // animation observer is added.
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 146)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DownloadProgressBinding {
        // The fragment manager attaches the view itself, so the view is not attached to the parent
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.aym, parent, false)
    }

    private fun observeState() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        DownloadStatus.progressData().observe(viewLifecycleOwner) { status ->
            val percent = status.percent
            // Updates of zero or below change nothing, so the label and animation keep their last
            // state.
            if (percent > 0) {
                val progressText = binding.progressText
                progressText.text = "$percent%"
                progressText.visibility = View.VISIBLE
                // The frame uses integer math: 50% gives 29 and 100% gives 58, while 1% gives 0,
                // which max raises to 1.
                val progressAnimation = binding.progressAnimation
                // maps the percentage onto the first 58 frames of the animation
                progressAnimation.frame = Math.max(percent * 58 / 100, 1)
                progressAnimation.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // The loaded composition replaces whatever composition the progress animation held before.
        EndpointObservable(Endpoint(R.raw.qh9))
            .compose(obtainViewModel())
            .subscribeBy {
                binding.progressAnimation.setComposition(it)
            }
    }

    private fun startDownload() {
        AdInfo.getInstance().loadAdWithDefaults(
            AppSettingsHolder.adPlacementKey(),
            AdContainer(binding.container),
            this,
            CompactBannerHolder(),
            320,
            0,
            { data ->
                // only two of the loader's states are handled here
                when (data.state.ordinal) {
                    3 -> {
                        Analytics.INSTANCE.setScreen(AppSettingsHolder.adLoadedEvent())
                    }
                    4 -> {
                        Analytics.INSTANCE.setScreen(StringCipher.decode(byteArrayOf(), 69))
                        (activity as? AdHost)?.setAdVisible(false)
                    }
                }
            }
        )
    }

    private fun showPopup(anchor: ImageView) {
        // A detached fragment returns here, so the anchor never receives a click listener.
        if (context == null) return
        val popup = ActionView.create()
            .setDimEnabled(false)
            .setContentView(requireContext(), R.layout.l65)
            .setFocusable(true)
            .setOnViewListener { view, popup ->
                view.findViewById<View>(R.id.raw)!!.setOnClickListener {
                    onSkipClicked(popup, this, it)
                }
            }
            .setOnDismissListener { pulseView(anchor) }
            .build()

        anchor.setOnClickListener {
            onToggleClicked(popup, anchor, it)
        }
    }

    private fun pulseView(anchor: ImageView) {
        Logger.debugAlt(StringDecoder.decode(byteArrayOf(), 89), AppSettingsHolder.popupDismissedValue())
        anchor.postDelayed({ reEnableAnchor(anchor) }, 200L)
    }

    private fun reEnableAnchor(anchor: ImageView) {
        anchor.isEnabled = true
    }

    private fun onSkipClicked(popup: ActionView, fragment: DownloadProgressFragment, view: View) {
        Logger.debugAlt(StringCipher.decode(byteArrayOf(), 206), AppSettingsHolder.skipClickedValue())
        // The popup is dismissed before the dialog opens, which also triggers the delayed
        // re-enable of the anchor.
        popup.dismiss()
        fragment.showExitDialog()
    }

    private fun onToggleClicked(
        popup: ActionView,
        anchor: ImageView,
        view: View
    ) {
        if (!popup.isShowing()) {
            Logger.debugAlt(StringCipher.decode(byteArrayOf(), 82), AppSettingsHolder.popupShownValue())
            popup.showAtAnchorView(anchor, 2, 0)
            // The anchor is disabled while the popup shows, so it stays disabled until pulseView
            // re-enables it after dismissal.
            anchor.isEnabled = false
        } else {
            Logger.debugAlt(StringCipher.decode(byteArrayOf(), 56), AppSettingsHolder.popupHiddenValue())
            popup.dismiss()
        }
    }

    private fun showPopupDelayed(anchor: ImageView, fragment: DownloadProgressFragment) {
        fragment.showPopup(anchor)
    }

    private fun showExitDialog() {
        // The positive button runs onExitConfirmed. The negative button's handler does nothing,
        // and the dialog then closes by its default button behaviour.
        AlertDialog.Builder(requireContext(), R.style.nkm).apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 92))
            setMessage(StringDecoder.decode(byteArrayOf(), 246))
            setPositiveButton(
                StringCipher.decode(byteArrayOf(), 68),
                DialogInterface.OnClickListener(::onExitConfirmed)
            )
            setNegativeButton(
                StringCipher.decode(byteArrayOf(), 83),
                DialogInterface.OnClickListener(::onDialogDismissed)
            )
        }.create().show()
    }

    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        // Tracking is switched off before the toast is shown and the activity is finished.
        UsageTracker.INSTANCE.setActive(false)
        ToastKt.showFragmentToastText(this, StringCipher.decode(byteArrayOf(), 177))
        val hostActivity = activity as? BaseActivity
        // If the host is not a BaseActivity, the tracker change and the toast still happen, but
        // the activity stays open.
        if (hostActivity != null) {
            hostActivity.finish()
            // Called right after finish with zero resources, so the activity closes without a
            // transition animation.
            hostActivity.overridePendingTransition(0, 0)
        }
    }

    companion object {
        private fun onDialogDismissed(dialog: DialogInterface, which: Int) {
            return
        }

        @JvmStatic
        fun newInstance(): DownloadProgressFragment {
            // Takes no arguments, so the fragment needs no Bundle to be restored.
            return DownloadProgressFragment()
        }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 176)
    }
}
