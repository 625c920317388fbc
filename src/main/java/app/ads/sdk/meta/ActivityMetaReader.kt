package app.ads.sdk.meta

import android.app.Activity
import android.content.pm.PackageManager

/** Reads an activity's meta-data from the manifest; 0 where it has none. */
object ActivityMetaReader {
    @JvmStatic
    fun getInt(activity: Activity, key: String): Int = try {
        activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA).metaData?.getInt(key, 0) ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
