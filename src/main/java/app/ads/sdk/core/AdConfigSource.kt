/*
 * Holds the process-wide ad configuration and drives SDK startup. prepare() stores the config,
 * registers activity tracking and queues a full initialize() for runPendingInit(), while start()
 * and initialize() run it directly. initialize() does its setup at most once under the object
 * lock: it sets the config, traces startup and sets up the device and runtime. Then, outside the
 * lock, it starts status tracking, schedules background workers, stores the first-run time and the
 * supplied code, and launches a delayed plugin before posting true to initializedData. Most
 * getters read from the current AdInitConfig, and the nested ActivityTracker counts activity
 * lifecycle events and forwards them to the config and AdSession.
 */
package app.ads.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.ads.sdk.config.AdInitConfig
import app.ads.sdk.config.holder.ConfigHolder
import app.ads.sdk.core.defaults.impl.DefaultAdInitConfig
import app.ads.sdk.core.flags.FeatureFlags
import app.ads.sdk.core.listener.AdStateListener
import app.ads.sdk.core.reflect.base.Reflect
import app.ads.sdk.core.session.AdSession
import app.ads.sdk.core.startup.StartupInfo
import app.ads.sdk.core.stats.StatsCenter
import app.ads.sdk.core.status.StatusCenter
import app.ads.sdk.core.sync.remote.RemoteSync
import app.ads.sdk.core.task.TaskTimer
import app.ads.sdk.core.task.watch.TaskWatcher
import app.ads.sdk.core.task.worker.InitialSyncWorker
import app.ads.sdk.core.task.worker.NetworkSyncWorker
import app.ads.sdk.core.task.worker.PeriodicSyncWorker
import app.ads.sdk.core.task.worker.RefreshWorker
import app.ads.sdk.core.trace.InitTracer
import app.ads.sdk.meta.ActivityMetaReader
import app.ads.sdk.module.ModuleRegistry
import app.ads.sdk.module.plugin.DelayedPlugin
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder
import app.common.lib.core.storage.kv.Prefs
import core.common.foundation.base.store.prefs.PrefsManager as Storage
import app.feature.ui.splash.BaseAdActivity as AdActivity
import com.talnotro.DeviceInfoUtils as DeviceInfo
import app.common.lib.core.util.log.Logs
import app.main.core.ActivityTracker as AppLifecycle
import app.platform.core.service.api.ServiceHub
import app.core.sdk.work.task.JobWorker as PeriodicWork
import app.text.builder.TextAppender
import app.util.text.codec.impl.TextDecoder
import com.qq.e.base.IInApp
import com.strings.codec.StringDecoder
import com.stub.EventReporter
import androidx.work.NetworkType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object AdConfigSource {
    /**
     * Called inside the locked block of initialize() after runtime setup, so it must be set
     * through setInitListener before initialize() runs for it to be called at all.
     */
    private var initListener: InitListener? = null

    // Full initialization queued by prepare() until runPendingInit() is called
    private var pendingInit: Runnable? = null

    /**
     * Set to true at the start of the locked section of initialize() and never reset, so every
     * later initialize() returns early; volatile so isInitialized() can read it without taking the
     * lock.
     */
    @Volatile
    private var initialized = false
    /**
     * Starts as a DefaultAdInitConfig so the getters have a config to read before prepare() or
     * initialize(); each of those calls replaces it.
     */
    private var adConfig: AdInitConfig = DefaultAdInitConfig()
    private val statsCenter by lazy { StatsCenter }
    /**
     * Created on first use; the same instance is the registered lifecycle callback and the
     * ActivityState returned by getActivityState().
     */
    private val activityTracker by lazy { ActivityTracker() }
    private var listenerRegistry = ListenerRegistry()
    /**
     * Turns true through postValue at the end of initialize(), so observers receive it on the main
     * thread some time after the call.
     */
    val initializedData = MutableLiveData<Boolean>(false)
    /**
     * Read from the config once on first access and cached, so a config set later does not change
     * these two values.
     */
    val appName: String by lazy { getConfig().getAppName() }
    val appVersion: String by lazy { getConfig().getAppVersion() }

    // -1 until the channel has been checked once
    private var channelFlagCache = -1

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 175)

    /**
     * Stores the config and registers lifecycle tracking now, but defers initialize() into
     * pendingInit until runPendingInit() runs it; a second prepare() replaces the queued work with
     * the newer config and code.
     */
    @JvmStatic
    fun prepare(context: Context, config: AdInitConfig, code: String) {
        // Activity lifecycle callbacks are registered on the Application, so the application
        // context is cast to it.
        val application = context.applicationContext as Application
        logger().info(TextDecoder.decode(byteArrayOf(), 36))
        synchronized(this) {
            adConfig = config
            ConfigHolder.set(adConfig)
            registerLifecycle(application)
            pendingInit = Runnable { initialize(application, config, code) }
        }
    }

    /**
     * Checks once whether the channel equals a fixed name ignoring case and caches 1 or 0; the -1
     * sentinel means not yet checked, so a config set after the first check does not change the
     * result.
     */
    private fun channelFlag(): Int {
        if (channelFlagCache == -1) {
            channelFlagCache = if (getChannel().equals(StringDecoder.decode(byteArrayOf(), 186), true)) 1 else 0
        }
        return channelFlagCache
    }

    @JvmStatic
    fun getConfig(): AdInitConfig {
        return adConfig
    }

    /**
     * Key for the first-run time; syncRecords, getRecordedTime and recordedTimeSingle all build it
     * the same way, so they share one stored value.
     */
    private fun timeKey(): String {
        return Storage.buildKey(
            TextDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 65)
        )
    }

    /**
     * Skips the prepare/runPendingInit step and initializes with an empty code, so syncRecords
     * will store an empty code.
     */
    @JvmStatic
    fun start(context: Context, config: AdInitConfig) {
        initialize(context, config, "")
    }

    /**
     * Delays are converted from seconds to milliseconds: the initial sync runs at 0 ms, periodic
     * sync and refresh at 60000 ms, and a unique network sync at 30000 ms that waits for a
     * connected network. The task timer is then reset to a 30-second interval before tracing and
     * watching start.
     */
    private fun scheduleTasks() {
        val scheduler = PeriodicWork.SCHEDULER
        val unit = TimeUnit.SECONDS
        scheduler.schedule(InitialSyncWorker::class.java, unit.toMillis(0L))
        scheduler.schedule(PeriodicSyncWorker::class.java, unit.toMillis(60L))
        scheduler.schedule(RefreshWorker::class.java, unit.toMillis(60L))
        scheduler.scheduleUnique(NetworkSyncWorker::class.java, unit.toMillis(30L)) {
            it.setRequiredNetworkType(NetworkType.CONNECTED)
        }
        scheduler.schedule(RefreshWorker::class.java, unit.toMillis(60L))
        TaskTimer.reset()
        TaskTimer.startInterval(30L)
        InitTracer.onTasksScheduled()
        TaskWatcher.watch()
    }

    /**
     * Key for the code passed to initialize(); getSavedCode() reads the same key.
     */
    private fun codeKey(): String {
        return Storage.buildKey(
            StringDecoder.decode(byteArrayOf(), 250),
            TextDecoder.decode(byteArrayOf(), 23),
            TextDecoder.decode(byteArrayOf(), 214)
        )
    }

    /**
     * pendingInit is cleared before the lock, so a prepare() queued earlier is dropped once any
     * initialize() call runs. The early return inside the lock also skips everything after the
     * block, so the scheduling, registration and record steps run only for the first caller.
     */
    @JvmStatic
    fun initialize(context: Context, config: AdInitConfig, code: String) {
        val application = context.applicationContext as Application
        pendingInit = null
        synchronized(this) {
            if (isInitialized()) {
                return
            }
            initialized = true
            adConfig = config
            InitTracer.begin()
            // Startup info is attached before adConfig.init, and the holder is set after init so
            // ConfigHolder points at this config even when prepare() was never called.
            adConfig.setStartInfo(StartupInfo.getInfo())
            adConfig.init(application)
            ConfigHolder.set(adConfig)
            applyConfig()
            InitTracer.end()
            DeviceInfo.init(context)
            logger().info(StringDecoder.decode(byteArrayOf(), 175))
            RuntimeSetup.setup()
            initListener?.init()
        }
        // Runs outside the lock; only the first caller gets here, because later ones returned
        // inside the locked block.
        StatusCenter.start()
        scheduleTasks()
        // prepare() may already have registered the tracker; registerLifecycle removes it first,
        // so it ends up registered once.
        registerLifecycle(application)
        syncRecords(context, code)
        startDelayedModule()
        initializedData.postValue(true)
        StartupInfo.markDone()
    }

    /**
     * Reads the stored time from the async store with -1 as the absent value. A value above 1000
     * counts as already recorded and is only logged; -1 or anything up to 1000 is replaced by the
     * current time in both Prefs and the async store. For example, stored 5000 is kept, while
     * stored 0 or missing is overwritten with now.
     */
    private fun syncRecords(context: Context, code: String) {
        val key = timeKey()
        val completable = Storage.store().getLong(key, -1L).flatMapCompletable { last ->
            if (last > 1000L) {
                val logger = logger()
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 205, builder, key)
                logger.debug(builder.append(StringDecoder.decode(byteArrayOf(), 157)).append(last).toString())
                Completable.complete()
            } else {
                // No time recorded yet: store the current one
                val now = System.currentTimeMillis()
                val logger = logger()
                val builder = StringBuilder()
                TextAppender.appendDecoded(byteArrayOf(), 248, builder, key)
                logger.info(builder.append(TextDecoder.decode(byteArrayOf(), 57)).append(now).toString())
                InitTracer.onRecordUpdated()
                Prefs.putLong(key, now)
                Storage.store().putLong(key, now).flatMapCompletable { Completable.complete() }
            }
        }
        // The completion handler is empty and the result is not awaited, so the code check below
        // can run before the time write finishes.
        completable.subscribeBy(onComplete = {})
        val storedCodeKey = codeKey()
        // Writes the code only when it differs from the stored one, so repeated starts with the
        // same code do not rewrite it.
        if (Prefs.getString(storedCodeKey) != code) {
            Prefs.putString(storedCodeKey, code)
        }
    }

    private fun applyConfig() {
        StartupInfo.bind(adConfig)
    }

    /**
     * Runs the initialize() queued by prepare(). When nothing is queued, because prepare() was
     * never called or an initialize() already cleared it, only a warning is logged.
     */
    @JvmStatic
    fun runPendingInit() {
        val pending = pendingInit
        if (pending == null) {
            logger().warn(TextDecoder.decode(byteArrayOf(), 57))
            return
        }
        logger().info(TextDecoder.decode(byteArrayOf(), 195))
        pending.run()
    }

    /**
     * A null LiveData value, meaning nothing has been set yet, counts as disabled.
     */
    fun isEnabled(): Boolean {
        val value = getEnabledData().getValue()
        return value ?: false
    }

    /**
     * Only an exact true counts as active; both null and false give false.
     */
    fun isStatusActive(): Boolean {
        val prefix = TextDecoder.decode(byteArrayOf(), 64)
        val status = StatusCenter
        Logs.debug(prefix + status.statusData().value)
        val active = status.statusData().value == true
        Logs.debug(StringDecoder.decode(byteArrayOf(), 51) + active)
        return active
    }

    fun getOaid(): String {
        return adConfig.getOaid()
    }

    /**
     * Calls a package manager method by name through reflection with the configured package name;
     * a non-string result gives one fixed fallback, and any exception gives another.
     */
    fun queryPackageInfo(): String {
        return try {
            val value = Reflect.on(AppHolder.INSTANCE.context.packageManager)
                .call(StringDecoder.decode(byteArrayOf(), 79), arrayOf<Any?>(getPackageName()))
                .get()
            (value as? String) ?: TextDecoder.decode(byteArrayOf(), 147)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

    fun getSavedCode(): String {
        return Prefs.getString(codeKey())
    }

    fun getSourceId(): String {
        return adConfig.getSourceId()
    }

    /**
     * Calls a method by name on a class looked up by name, passing the app context. The result
     * stays empty when the call throws or returns a non-string, and failures are only logged.
     */
    fun queryExternalId(): String {
        var result = ""
        try {
            val value = Reflect.onClass(StringDecoder.decode(byteArrayOf(), 13))
                .call(
                    TextDecoder.decode(byteArrayOf(), 205),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any?>(AppHolder.INSTANCE.context)
                )
                .get()
            val text = value as? String
            if (text != null) {
                result = text
            }
        } catch (e: Exception) {
            Logs.debug(TextDecoder.decode(byteArrayOf(), 13) + e.message)
        }
        Logs.debug(TextDecoder.decode(byteArrayOf(), 210) + result)
        return result
    }

    fun addListener(listener: AdStateListener) {
        listenerRegistry.addListener(listener)
    }

    fun getSdkVersion(): String {
        return adConfig.getSdkVersion()
    }

    /**
     * Looks up a module by name and, if one is registered, starts it in a GlobalScope coroutine
     * after 2000 ms, so initialize() returns without waiting for it.
     */
    fun startDelayedModule() {
        val plugin = ModuleRegistry.find(StringDecoder.decode(byteArrayOf(), 163)) as DelayedPlugin?
        if (plugin != null) {
            GlobalScope.launch {
                delay(2000L)
                plugin.start()
            }
        }
    }

    fun getPresetExtra(): String {
        return adConfig.getExtra(TextDecoder.decode(byteArrayOf(), 186))
    }

    fun registerLifecycle(application: Application) {
        // Unregister first so the callbacks are never added twice
        application.unregisterActivityLifecycleCallbacks(activityTracker)
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    fun getAppId(): String {
        return adConfig.getAppId()
    }

    fun getServiceClient() = ServiceHub.getInstance().getClient()

    fun getAppKey(): String {
        return adConfig.getAppKey()
    }

    /**
     * Returns at once; the refresh runs in a coroutine not tied to any lifecycle, with false
     * passed through to refresh().
     */
    fun refreshRemote() {
        GlobalScope.launch {
            RemoteSync.getInstance().refresh(false)
        }
    }

    fun getBuildId(): String {
        return adConfig.getBuildId()
    }

    fun currentConfig(): AdInitConfig {
        return adConfig
    }

    fun isSpecialChannel(): Boolean {
        return channelFlag() == 1
    }

    fun getChannel(): String {
        return adConfig.getChannel()
    }

    fun getDeviceId(): String {
        return adConfig.getDeviceId()
    }

    fun getExtra(key: String): String {
        return adConfig.getExtra(key)
    }

    /**
     * Does nothing when no activity has been resumed yet or the last resumed one has been
     * garbage-collected, because the tracker holds it only weakly.
     */
    fun notifyListeners(flag: Boolean) {
        val activity = activityTracker.currentActivity()
        if (activity != null) {
            listenerRegistry.notify(activity, flag)
        }
    }

    fun logger(): Logs.Logger {
        return Logs.getLogger(TextDecoder.decode(byteArrayOf(), 27))
    }

    fun getServiceApi() = ServiceHub.getInstance().getApi()

    /**
     * Reads Prefs synchronously with 0 as the default, whereas syncRecords uses -1 for a missing
     * value; recordedTimeSingle reads the async store under the same key instead.
     */
    fun getRecordedTime(): Long {
        val key = timeKey()
        return Prefs.getLong(key, 0L)
    }

    fun recordedTimeSingle(): Single<Long> {
        val key = timeKey()
        return Storage.store().getLong(key, 0L)
    }

    fun removeListener(listener: AdStateListener) {
        listenerRegistry.removeListener(listener)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun getActivityState(): ActivityState {
        return activityTracker
    }

    /**
     * Reports only when the named feature flag is enabled; false is passed to the flag lookup
     * along with the name.
     */
    fun reportEvent(event: String) {
        if (FeatureFlags.isEnabled(TextDecoder.decode(byteArrayOf(), 189), false)) {
            EventReporter.reportEventWithParams(event, null)
        }
    }

    fun getVersionCode(): Int {
        return adConfig.getVersionCode()
    }

    fun getVariant(): String {
        return adConfig.getVariant()
    }

    fun getEnvironment(): Int {
        return adConfig.getEnvironment()
    }

    /**
     * Taken from the current config each time, so after the config is replaced callers must fetch
     * it again to see the new LiveData.
     */
    fun getEnabledData(): LiveData<Boolean> {
        return adConfig.enabledData()
    }

    fun getPackageName(): String {
        return adConfig.getPackageName()
    }

    fun setInitListener(listener: InitListener) {
        initListener = listener
    }

    fun getDefaultExtra(): String {
        return adConfig.getExtra(StringDecoder.decode(byteArrayOf(), 81))
    }

    /**
     * Keeps paired counters: created minus destroyed, resumed minus paused, started minus stopped,
     * and created minus destroyed ad activities. Foreground means at least one started activity.
     * The current activity is the most recently resumed one, held through a WeakReference so the
     * tracker does not keep it alive.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks, ActivityState {
        private var pausedAt: Long = 0
        private var currentActivityRef: WeakReference<Activity>? = null
        private val createdCounter = AtomicInteger()
        private val adActivityCounter = AtomicInteger()
        private val resumedCounter = AtomicInteger()
        private val startedCounter = AtomicInteger()
        private val resumedCountLiveData = MutableLiveData<Int>()

        /**
         * Observes the app foreground state for as long as the tracker exists, reporting an event
         * each time it turns true.
         */
        init {
            AppLifecycle.getInstance().foreground.observeForever { state ->
                if (state) {
                    AdConfigSource.reportEvent(TextDecoder.decode(byteArrayOf(), 139))
                }
            }
        }

        override fun resumedCount(): Int {
            return resumedCounter.get()
        }

        override fun createdCount(): Int {
            return createdCounter.get()
        }

        override fun currentActivity(): Activity? {
            val ref = currentActivityRef
            return ref?.get()
        }

        override fun lastPauseTime(): Long {
            return pausedAt
        }

        override fun isForeground(): Boolean {
            return startedCounter.get() > 0
        }

        override fun resumedCountData(): LiveData<Int> {
            return resumedCountLiveData
        }

        override fun adActivityCount(): Int {
            return adActivityCounter.get()
        }

        /**
         * Adds FLAG_SECURE before counting when the activity's metadata under a fixed key equals
         * 1. Ad activities also report an event with one parameter and notify AdSession, and
         * IInApp activities raise AdSession's in-app count by one.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (ActivityMetaReader.getInt(activity, StringDecoder.decode(byteArrayOf(), 150)) == 1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            createdCounter.incrementAndGet()
            if (activity is AdActivity) {
                val name = StringDecoder.decode(byteArrayOf(), 115)
                val paramKey = TextDecoder.decode(byteArrayOf(), 102)
                val paramValue = StringDecoder.decode(byteArrayOf(), 117)
                EventReporter.reportEventWithParams(name, mapOf(paramKey to paramValue))
                adActivityCounter.incrementAndGet()
                AdSession.onAdActivityCreated()
            }
            AdConfigSource.getConfig().onActivityCreated(activity)
            Logs.trace(TextDecoder.decode(byteArrayOf(), 75) + createdCounter.get())
            if (activity is IInApp) {
                AdSession.setInAppCount(AdSession.getInAppCount() + 1)
            }
            AdConfigSource.reportEvent(StringDecoder.decode(byteArrayOf(), 194))
        }

        /**
         * Undoes the created and ad-activity counts from onActivityCreated, using the same
         * AdActivity check so the two counters stay paired.
         */
        override fun onActivityDestroyed(activity: Activity) {
            createdCounter.decrementAndGet()
            if (activity is AdActivity) {
                adActivityCounter.decrementAndGet()
            }
            Logs.trace(TextDecoder.decode(byteArrayOf(), 205) + createdCounter.get())
        }

        override fun onActivityPaused(activity: Activity) {
            AdConfigSource.getConfig().onActivityPaused(activity)
            // Records when the last pause happened, then publishes the lowered resumed count;
            // setValue must run on the main thread, where lifecycle callbacks are delivered.
            pausedAt = System.currentTimeMillis()
            val count = resumedCounter.decrementAndGet()
            resumedCountLiveData.setValue(count)
        }

        override fun onActivityResumed(activity: Activity) {
            AdConfigSource.getConfig().onActivityResumed(activity)
            // Replaced on every resume, so currentActivity() follows the most recently resumed
            // activity.
            currentActivityRef = WeakReference(activity)
            val count = resumedCounter.incrementAndGet()
            resumedCountLiveData.setValue(count)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCounter.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCounter.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    /**
     * init() runs while the object lock is held, after config and runtime setup and before workers
     * are scheduled.
     */
    interface InitListener {
        fun init()
    }
}
