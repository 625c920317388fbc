package app.core.module.remote.config

import android.os.Build
import app.core.data.time.sync.ListObserver
import app.core.network.service.session.SessionRepository
import app.feature.recents.core.DeviceIdentityManager
import app.feature.settings.session.state.SessionState
import io.reactivex.rxjava3.core.Single

/**
 * What the debug info page (DebugInfoFragment, which names it RemoteConfig) shows of the app's configuration state:
 * a Kotlin object, unlike the tree's Java RemoteConfig of this package. Written from that one caller; each member
 * hands on to the tree's class that keeps the value, and answers empty where no class of the tree keeps it.
 */
object RemoteConfigState {
    fun getAppVersion(): String = DeviceIdentityManager.INSTANCE.getAppVersion()

    /** The device's system build. */
    fun getConfig(): SystemBuild = SystemBuild

    fun getMode(): String = ""

    fun getPasscode(): String = ""

    /** The server the app talks to. */
    fun getEnvironment(): String = RemoteConfig.getServerUrl()

    fun getStatus(): String = ""

    fun getSessionName(): String = SessionRepository.getInstance().getSessionName()

    fun getDeviceInfo(): String = "${SessionState.getDeviceInfo()}"

    /** The server time, as the time sync keeps it. */
    fun getTime(): Single<Long> = Single.fromCallable { ListObserver.getInstance().getServerTime() }

    fun isActive(): Boolean = false

    fun isReady(): Boolean = false

    fun getFlag(): Boolean = false

    object SystemBuild {
        fun getVersion(): String = Build.VERSION.RELEASE

        fun getBuild(): Int = Build.VERSION.SDK_INT
    }
}
