package app.ads.sdk.config

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import app.ads.sdk.core.startup.StartupInfo

/** The app's settings for the ad SDK (AdConfigSource reads them), with its hooks on the app's activities. */
interface AdInitConfig {
    fun setStartInfo(info: StartupInfo.Info)
    fun init(application: Application)
    fun getAppName(): String
    fun getAppVersion(): String
    fun getVersionCode(): Int
    fun getPackageName(): String
    fun getChannel(): String
    fun getAppId(): String
    fun getAppKey(): String
    fun getOaid(): String
    fun getDeviceId(): String
    fun getSourceId(): String
    fun getSdkVersion(): String
    fun getBuildId(): String
    fun getVariant(): String
    fun getEnvironment(): Int
    fun getExtra(key: String): String
    /** Whether the SDK may run (the user's consent). */
    fun enabledData(): LiveData<Boolean>
    fun onActivityCreated(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
}
