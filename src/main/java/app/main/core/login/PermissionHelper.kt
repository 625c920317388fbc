package app.main.core.login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.lib.core.dialog.ResultDialog
import app.base.lib.core.log.tracker.Trackers
import app.prefs.PrefsStore
import app.core.config.PermissionConfig
import core.remote.sync.model.ValueConsumer
import app.core.sdk.manager.impl.PlacementManager
import app.core.sdk.manager.impl.model.ShowResult
import app.core.sdk.manager.impl.model.state.ShowState
import app.core.ui.flow.access.SpecialAccessDialog
import app.core.ui.flow.access.SpecialAccessLauncher
import app.core.ui.flow.guide.ClassicGuideDialog
import app.core.ui.flow.guide.ClassicRetryDialog
import app.core.ui.flow.guide.NewStyleGuideDialog
import app.core.ui.flow.guide.NewStyleRetryDialog
import app.core.ui.flow.placement.PlacementGate
import app.core.ui.remote.dialog.DialogProvider
import app.core.ui.stats.store.UsageStats
import app.permission.request.PermissionTransformer
import app.permission.request.ResultCallback
import app.platform.device.info.DeviceCheck
import app.support.strings.codec.internal.TextCodec
import app.feature.recents.core.EventDispatcher
import app.tracking.core.state.flow.FlowInfo
import com.strings.codec.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Helper for permission requests and the guide dialog flows around them.
 */
object PermissionHelper {
    private val logTag = TextCodec.decode(byteArrayOf(), 106)

    private const val MAX_ATTEMPTS = 2
    private var attemptCount = 0

    private fun requestIfAllowed(
        activity: FragmentActivity,
        callback: ValueConsumer<Boolean>
    ) {
        if (attemptCount >= MAX_ATTEMPTS) {
            callback.accept(false)
            return
        }

        requestViaFragmentCompat(activity, callback)
    }

    /**
     * Reports a granted result and forwards the outcome to [callback].
     * @param callback function invoked with the result
     * @param granted result of the guide flow
     */
    private fun handleResult(callback: ValueConsumer<Boolean>, granted: Boolean) {
        if (granted) {
            EventDispatcher.INSTANCE.sendStaticWithParams(
                TextCodec.decode(byteArrayOf(), 18),
                mapOf(TextCodec.decode(byteArrayOf(), 128) to StringDecoder.decode(byteArrayOf(), 65))
            )
        }
        callback.accept(granted)
    }

    /**
     * Shows the guide dialog; any result other than -1 falls back to [requestViaFragment].
     * @param activity host [FragmentActivity]
     * @param callback invoked with the result
     */
    private fun requestViaFragmentCompat(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
        val req: ResultDialog = if (PermissionConfig.isNewStyle()) {
            DialogProvider.guideDialog()
                ?: NewStyleGuideDialog.newInstance()
        } else {
            DialogProvider.guideDialog()
                ?: ClassicGuideDialog.newInstance()
        }

        req.showForResult(activity.supportFragmentManager, TextCodec.decode(byteArrayOf(), 171))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                // -1 is the OK result code
                if (result == -1) {
                    callback.accept(true)
                } else {
                    requestViaFragment(activity, callback)
                }
            })
    }

    /**
     * Shows the retry dialog and forwards to [callback] whether it returned -1.
     */
    private fun requestViaFragment(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
        val req: ResultDialog = if (PermissionConfig.isNewStyle()) {
            DialogProvider.retryDialog()
                ?: NewStyleRetryDialog.newInstance()
        } else {
            DialogProvider.retryDialog()
                ?: ClassicRetryDialog.newInstance()
        }

        req.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 33))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result == -1) {
                    callback.accept(true)
                } else {
                    callback.accept(false)
                }
            })
    }

    /**
     * Dispatches the state reported by [PlacementGate] to the callbacks.
     * @param onGranted invoked on [ShowState.COMPLETED]
     * @param onDenied invoked on [ShowState.FAILED]
     * @param state the reported state, may be null
     */
    private fun onSettingsResult(onGranted: ValueConsumer<Boolean>, onDenied: ValueConsumer<Boolean>, state: ShowState?) {
        getTracker().log(StringDecoder.decode(byteArrayOf(), 71) + state)
        when (state) {
            ShowState.DISMISSED -> {
            }
            ShowState.FAILED -> {
                onDenied.accept(true)
            }
            ShowState.COMPLETED -> {
                onGranted.accept(true)
            }
            else -> {
            }
        }
    }

    /**
     * Requests access using the provided [activity].
     * @param activity Activity context used to launch the permission flow.
     * @param callback Invoked with true on grant or when the flow is skipped.
     */
    fun requestIfAllowedOrNull(
        activity: FragmentActivity,
        callback: ValueConsumer<Boolean>
    ) {
        attemptCount = 0

        if (!isEnabled()) {
            callback.accept(true)
            return
        }

        if (UsageStats.getInstance().usageCount() > 1000L) {
            getTracker().log(TextCodec.decode(byteArrayOf(), 16))
            callback.accept(true)
            return
        }

        requestViaFragmentCompat(activity) { granted ->
            handleResult(callback, granted)
        }
    }

    /**
     * Requests special access using the provided [activity].
     * @param activity Activity context used to launch the permission flow.
     * @param callback Invoked with true once the flow is done or skipped.
     */
    fun requestSpecialAccess(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
        val flowInfo = FlowInfo
        val hasFlow = flowInfo.current() != null && !flowInfo.isFinished()
        if (!hasFlow || !PermissionConfig.isSpecialAccessEnabled()) {
            callback.accept(true)
            return
        }

        if (DeviceCheck.needsDirectLaunch()) {
            SpecialAccessLauncher.launch()
        } else {
            val lastRequestAt = UsageStats.getInstance().lastRequestAt()
            getTracker().log(
                TextCodec.decode(byteArrayOf(), 71) +
                    lastRequestAt
            )

            val canShow = lastRequestAt <= 0L

            if (canShow) {
                val request = SpecialAccessDialog()
                request.observeResult(
                    activity.supportFragmentManager,
                    TextCodec.decode(byteArrayOf(), 185)
                ).subscribeBy(
                    onNext = { callback.accept(true) }
                )
            } else {
                getTracker().log(
                    TextCodec.decode(byteArrayOf(), 75)
                )
                callback.accept(true)
            }
            return
        }
        callback.accept(true)
    }

    /**
     * Checks whether the placement is available and shows it for [context].
     * @param context Context used to show the placement.
     * @param onOpened Invoked with true when the placement completed.
     * @param onFailed Invoked with false when it is unavailable, with true when showing failed.
     */
    fun checkAndOpenSettings(context: Context, onOpened: ValueConsumer<Boolean>, onFailed: ValueConsumer<Boolean>) {
        getTracker().log(
            StringDecoder.decode(byteArrayOf(), 101)
        )
        val checker = PlacementGate
        if (!checker.isAvailable(TextCodec.decode(byteArrayOf(), 61))) {
            getTracker().log(
                TextCodec.decode(byteArrayOf(), 140)
            )
            onFailed.accept(false)
            return
        }
        checker.show(
            context,
            StringDecoder.decode(byteArrayOf(), 2)
        ) { state ->
            onSettingsResult(onOpened, onFailed, state)
        }
    }

    /**
     * Returns the tracker used by this helper.
     * @return Tracker instance.
     */
    fun getTracker(): Trackers.Tracker =
        Trackers.get(TextCodec.decode(byteArrayOf(), 222))

    /**
     * Shows the placement with the given timeout.
     * @param timeoutMs Timeout passed to the placement manager.
     * @param callback Invoked with true once the placement was dismissed or failed.
     */
    fun scheduleTimeout(timeoutMs: Long, callback: ValueConsumer<Boolean>) {
        getTracker().log(TextCodec.decode(byteArrayOf(), 63) + timeoutMs)
        PlacementManager.getInstance().showWithTimeout(
            StringDecoder.decode(byteArrayOf(), 56),
            timeoutMs
        ) { result -> scheduleAd(callback, result) }
    }

    private fun scheduleAd(callback: ValueConsumer<Boolean>, result: ShowResult) {
        getTracker().log(StringDecoder.decode(byteArrayOf(), 59) + result.state())
        when (result.state()) {
            ShowState.DISMISSED, ShowState.FAILED -> callback.accept(true)
            else -> {
            }
        }
    }

    /**
     * Polls the available count every 800 ms until it is positive or [timeoutMs] passes,
     * logs the outcome and then invokes [callback] with true.
     * @param scope Coroutine scope to run in.
     * @param timeoutMs Timeout for the polling.
     * @param callback Invoked with true when the polling has ended.
     */
    fun launchWithTimeout(scope: CoroutineScope, timeoutMs: Long, callback: ValueConsumer<Boolean>) {
        getTracker().log(StringDecoder.decode(byteArrayOf(), 27) + timeoutMs)
        scope.launch {
            val result = runCatching {
                withTimeout(timeoutMs) {
                    var tries = 0

                    while (tries <= 0 && coroutineContext[Job]?.isActive != false) {
                        val attempt = runCatching {
                            PlacementManager.getInstance().availableCount(
                                TextCodec.decode(byteArrayOf(), 117)
                            )
                        }.getOrElse { 0 }

                        tries = attempt

                        if (tries <= 0) {
                            delay(800L)
                        }
                    }
                    tries
                }
            }
            getTracker().log(
                TextCodec.decode(byteArrayOf(), 92) + result.isSuccess + TextCodec.decode(byteArrayOf(), 53) + result.getOrDefault(0) + "]"
            )
            callback.accept(true)
        }
    }

    /**
     * Requests permissions from a fragment.
     * @param callerFragment Fragment requesting permission.
     * @param permissions List of permission strings.
     * @param onGranted Invoked with true after the extra permission flow ran, with false when it was not needed.
     * @param onDenied Invoked with the final result of the request.
     */
    fun requestPermissions(
        callerFragment: Fragment,
        permissions: Array<String>,
        onGranted: ValueConsumer<Boolean>,
        onDenied: ValueConsumer<Boolean>
    ) {
        getTracker().log(StringDecoder.decode(byteArrayOf(), 93))
        if (!PermissionConfig.isRequestEnabled()) {
            onDenied.accept(true)
            return
        }
        val callback = ResultCallback(callerFragment)
        val (list, special) = permissions.partition { it != StringDecoder.decode(byteArrayOf(), 69) }

        Trackers.log(
            StringDecoder.decode(byteArrayOf(), 14) + list.toTypedArray().joinToString()
        )

        EventDispatcher.INSTANCE.sendStaticWithParams(
            StringDecoder.decode(byteArrayOf(), 115),
            mapOf(StringDecoder.decode(byteArrayOf(), 206) to TextCodec.decode(byteArrayOf(), 237))
        )

        if (special.isNotEmpty()) {
            Observable.just(ResultCallback.TRIGGER)
                .compose(PermissionTransformer(callback, emptyArray()))
                .doOnComplete {
                    onGranted.accept(true)
                    requestPermissionsInternal(callback, list.toTypedArray(), onDenied)
                }
                .doOnError { t ->
                    onRequestError(onDenied, callback, list.toTypedArray(), onGranted, t)
                }
                .subscribeBy(onError = {})
        } else {
            onGranted.accept(false)
            requestPermissionsInternal(callback, list.toTypedArray(), onDenied)
        }
    }

    private fun requestPermissionsInternal(callback: ResultCallback, list: Array<String>, onGranted: ValueConsumer<Boolean>) {
        if (list.isNotEmpty()) {
            Observable.just(ResultCallback.TRIGGER)
                .compose(PermissionTransformer(callback, list))
                .subscribeBy(
                    onError = {
                        EventDispatcher.INSTANCE.sendStaticWithParams(
                            StringDecoder.decode(byteArrayOf(), 148),
                            mapOf(TextCodec.decode(byteArrayOf(), 79) to TextCodec.decode(byteArrayOf(), 78))
                        )
                        PrefsStore.INSTANCE.putBoolean(StringDecoder.decode(byteArrayOf(), 11), false)
                        onGranted.accept(false)
                    },
                    onNext = { granted ->
                        EventDispatcher.INSTANCE.sendStaticWithParams(
                            StringDecoder.decode(byteArrayOf(), 106),
                            mapOf(StringDecoder.decode(byteArrayOf(), 233) to TextCodec.decode(byteArrayOf(), 100))
                        )
                        PrefsStore.INSTANCE.putBoolean(StringDecoder.decode(byteArrayOf(), 172), true)
                        onGranted.accept(granted)
                    }
                )
        } else {
            EventDispatcher.INSTANCE.sendStaticWithParams(
                StringDecoder.decode(byteArrayOf(), 223),
                mapOf(TextCodec.decode(byteArrayOf(), 204) to StringDecoder.decode(byteArrayOf(), 237))
            )
            PrefsStore.INSTANCE.putBoolean(StringDecoder.decode(byteArrayOf(), 46), true)
            onGranted.accept(true)
        }
    }

    private fun onRequestError(onDenied: ValueConsumer<Boolean>, callback: ResultCallback, list: Array<String>, onGranted: ValueConsumer<Boolean>, t: Throwable) {
        onGranted.accept(true)
        requestPermissionsInternal(callback, list, onDenied)
    }

    private fun isEnabled(): Boolean =
        PermissionConfig.isPermissionFlowEnabled()
}
