package com.plugin.startup

import android.app.Application
import android.content.Context
import android.util.Log
import com.strings.codec.StringDecoder
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder
import core.common.foundation.base.log.impl.Logger
import core.common.foundation.base.store.prefs.PrefsManager
import app.core.text.codec.cipher.StringCipher
import core.network.http.client.impl.HttpSender
import app.core.base.startup.plugins.InitPlugin
import core.platform.runtime.AppRuntime
import core.platform.runtime.ProcessUtils
import core.platform.runtime.callback.InitSignal
import core.platform.runtime.callback.TrackInitCallback
import core.platform.runtime.monitor.RuntimeMonitor
import core.platform.runtime.report.ErrorReporter
import core.platform.runtime.setup.ContextSetup
import core.platform.runtime.task.TaskManager
import core.service.base.env.BuildEnv
import core.service.base.env.EnvConfig
import core.service.base.env.EventRecorder
import core.service.base.env.LaunchTimer
import core.service.base.env.api.repo.SwitchRepository
import core.service.base.env.model.RemoteSwitch
import core.service.base.provider.ServiceRegistry
import core.service.base.provider.api.AppInfo
import core.service.base.provider.api.DeviceIdService
import core.service.base.provider.api.PackageTokenService
import core.service.debug.tools.DebugTools
import core.storage.kv.KeyValueStore
import core.track.sdk.api.TrackConfig
import core.track.sdk.api.TrackIds
import core.track.sdk.api.TrackSdk
import core.track.util.log.debug.impl.DebugLog
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartupInitializer : InitPlugin {

    companion object {
        @JvmField
        val LOG_PREFIX: String = StringCipher.decode(byteArrayOf(), 135)
    }

    private var application: Application? = null
    private var context: Context? = null
    private val logger: Logger.Printer by lazy {
        Logger.getCachedLogger(StringDecoder.decode(byteArrayOf(), 52))
    }

    // Deferred start-up work handed to the runtime; enables tracking only in the main process
    private val initTask: AppRuntime.InitTask by lazy {
        AppRuntime.InitTask {
            logger.log(LOG_PREFIX + AppRuntime.getInstance().currentState())
            if (ProcessUtils.isMainProcess(AppHolder.INSTANCE.context)) {
                this.context?.let {
                    initSdk(it)
                }
                this.application?.let {
                    registerApplication(it)
                }
                if (!BuildEnv.isDebug()) {
                    TrackSdk.getInstance().setEnabled(true)
                }
                TrackSdk.getInstance().setEnabled(true)
            } else {
                if (!BuildEnv.isDebug()) {
                    TrackSdk.getInstance().setEnabled(false)
                }
                TrackSdk.getInstance().setEnabled(false)
            }
        }
    }

    override fun getPriority(): Int {
        return 100
    }

    override fun configure(application: Application, isDebug: Boolean) {
        this.application = application
        if (ProcessUtils.isMainProcess(application)) {
            registerApplication(application)
            // Stores the launch time once, when none has been saved yet
            PrefsManager.store().getLong(launchTimeKey(), 0L).subscribeBy(onSuccess = { lastTime ->
                if (lastTime <= 0L) {
                    EventRecorder.record(StringDecoder.decode(byteArrayOf(), 208))
                    PrefsManager.store().putLong(launchTimeKey(), System.currentTimeMillis())
                        .subscribeBy(onSuccess = { })
                }
            })
        }

        if (isDebug) {
            val debugEnabled = BuildEnv.isDebug()
            DebugLog.enabled = debugEnabled
            // Pushes the debug flag into a static field of a class resolved by name
            try {
                val field = Class.forName(StringDecoder.decode(byteArrayOf(), 71))
                    .getDeclaredField(StringCipher.decode(byteArrayOf(), 64))
                field.isAccessible = true
                field.set(null, debugEnabled)
            } catch (e: Throwable) {
                DebugLog.error(StringDecoder.decode(byteArrayOf(), 189), e)
            }
        }
    }

    override fun initialize(application: Application, context: Context, isDebug: Boolean) {
        AppRuntime.getInstance().setInitTask(initTask)
        AppRuntime.getInstance().setContext(context)
        this.context = context
        if (ProcessUtils.isMainProcess(context)) {
            initSdk(context)
        }
    }

    // Switches to the main thread and flushes tracking when the remote switch reports it disabled
    private suspend fun checkRemoteSwitch() {
        withContext(Dispatchers.Main) {
            SwitchRepository.getInstance().fetchSwitch().enqueue { result ->
                val remoteSwitch = result.payload() as RemoteSwitch?
                if (remoteSwitch?.isEnabled() == false) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 171))
                    TrackSdk.getInstance().flush()
                } else {
                    Log.d(StringDecoder.decode(byteArrayOf(), 1), StringCipher.decode(byteArrayOf(), 198))
                }
            }
        }
    }

    private fun registerApplication(application: Application) {
        if (!ProcessUtils.isMainProcess(application)) {
            return
        }
        TrackSdk.getInstance().attach(application)
    }

    private fun initSdk(context: Context) {
        ContextSetup(context)
        KeyValueStore.initialize(context, context.filesDir.absolutePath)
        RuntimeMonitor()
        StringDecoder.decode(byteArrayOf(), 169)
        val appInfo = AppInfo.Factory.create()
        val config = TrackConfig.builder()
            .debug(BuildEnv.isDebug())
            .logEnabled(BuildEnv.isDebug())
            .autoTrack(true)
            .appKey(appInfo.appKey())
            .sender(HttpSender(context))
            .encrypt(true)
            .build()
        val channel = appInfo.channel()
        // Resolves the identifiers in the background, then starts the tracking SDK
        GlobalScope.launch(Dispatchers.IO) {
            StringDecoder.decode(byteArrayOf(), 149)
            val deviceId = try {
                (ServiceRegistry.getService(StringCipher.decode(byteArrayOf(), 8)) as DeviceIdService?)?.deviceId()
            } catch (e: Throwable) {
                null
            }
            Log.i(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 124) + deviceId)
            val packageToken = try {
                val tokenService = ServiceRegistry.getService(StringCipher.decode(byteArrayOf(), 61)) as PackageTokenService?
                Log.e(StringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 104) + tokenService)
                tokenService?.token(context.packageName)
            } catch (e: Throwable) {
                Log.e(StringDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 149), e)
                null
            }
            Log.i(StringDecoder.decode(byteArrayOf(), 120), StringCipher.decode(byteArrayOf(), 70) + packageToken)
            TrackIds.deviceId = deviceId
            TrackIds.packageToken = packageToken
            TrackSdk.getInstance().init(context, config, TrackInitCallback(), channel, null)
            if (EnvConfig.flavor() == StringCipher.decode(byteArrayOf(), 218)) {
                checkRemoteSwitch()
            } else if (isFlavorMatched()) {
                logger.log(StringCipher.decode(byteArrayOf(), 218))
                if (LaunchTimer.elapsed() > 1000L) {
                    TrackSdk.getInstance().flush()
                    logger.log(StringDecoder.decode(byteArrayOf(), 228))
                }
            } else {
                logger.log(StringCipher.decode(byteArrayOf(), 125))
                TrackSdk.getInstance().flush()
            }
            InitSignal.signal()
            try {
                TaskManager.getInstance().start()
            } catch (e: Exception) {
                ErrorReporter.report(StringCipher.decode(byteArrayOf(), 18), e.message ?: "")
            }
        }
    }

    override fun onAppCreate(application: Application) {
    }

    override fun setPriority(application: Application, priority: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    private fun isFlavorMatched(): Boolean {
        return StringDecoder.decode(byteArrayOf(), 119) == EnvConfig.flavor() || DebugTools.isEnabled()
    }

    private fun launchTimeKey(): String =
        PrefsManager.buildKey(
            StringCipher.decode(byteArrayOf(), 190),
            StringDecoder.decode(byteArrayOf(), 55),
            StringDecoder.decode(byteArrayOf(), 217)
        )
}
