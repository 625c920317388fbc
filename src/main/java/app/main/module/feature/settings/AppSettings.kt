package app.main.module.feature.settings

import androidx.lifecycle.LiveData
import com.app.feature.main.settings.DailyCheckScheduler

/**
 * The settings line of the debug info page (DebugInfoFragment): the daily check's enabled state, which the tree's
 * DailyCheckScheduler keeps, and a count that nothing in the tree keeps (0).
 */
object AppSettings {
    fun getEnabledState(): LiveData<Boolean> = DailyCheckScheduler.INSTANCE.getEnabledState()

    fun getCount(): Int = 0
}
