package app.ads.sdk.core

import android.app.Activity
import androidx.lifecycle.LiveData

/** What the ad SDK knows of the app's activities (AdConfigSource.getActivityState). */
interface ActivityState {
    fun resumedCount(): Int
    fun createdCount(): Int
    fun currentActivity(): Activity?
    fun lastPauseTime(): Long
    fun isForeground(): Boolean
    fun resumedCountData(): LiveData<Int>
    fun adActivityCount(): Int
}
