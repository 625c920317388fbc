package app.ads.sdk.core.listener

import android.app.Activity

/** Told of the ad SDK's state changes, with the activity in front at the time. */
interface AdStateListener {
    fun onStateChanged(activity: Activity, state: Boolean)
}
