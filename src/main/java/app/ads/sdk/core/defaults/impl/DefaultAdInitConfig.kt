package app.ads.sdk.core.defaults.impl

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.LiveData
import app.ads.sdk.config.AdInitConfig
import app.ads.sdk.core.startup.StartupInfo
import app.main.core.AppSession
import com.talnotro.DeviceInfoUtils

/**
 * The config AdConfigSource holds until the app hands it one: the name, version and package of the application it
 * is initialized with, the channel the app reads from its package (DeviceInfoUtils), and the user's consent (the
 * app session's state) as the enabled state. Keys and ids the app gives no default for are empty.
 */
class DefaultAdInitConfig : AdInitConfig {
    private var application: Application? = null
    private var startInfo: StartupInfo.Info? = null

    override fun setStartInfo(info: StartupInfo.Info) {
        startInfo = info
    }

    override fun init(application: Application) {
        this.application = application
    }

    private fun packageInfo() = application?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

    override fun getAppName(): String = application?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""
    override fun getAppVersion(): String = packageInfo()?.versionName ?: ""
    override fun getVersionCode(): Int = packageInfo()?.longVersionCode?.toInt() ?: 0
    override fun getPackageName(): String = application?.packageName ?: ""
    override fun getChannel(): String = DeviceInfoUtils.getHumeChannel()
    override fun getAppId(): String = ""
    override fun getAppKey(): String = ""
    override fun getOaid(): String = ""
    override fun getDeviceId(): String = ""
    override fun getSourceId(): String = ""
    override fun getSdkVersion(): String = ""
    override fun getBuildId(): String = ""
    override fun getVariant(): String =
        if ((application?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
    override fun getEnvironment(): Int = 0
    override fun getExtra(key: String): String = ""
    override fun enabledData(): LiveData<Boolean> = AppSession.INSTANCE.currentState.busyState
    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
}
