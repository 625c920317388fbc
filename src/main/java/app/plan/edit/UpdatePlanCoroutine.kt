package app.plan.edit

import android.util.Log
import app.calendar.plan.support.PlanDaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an edited plan: writes the draft over its row in tab_calendar_plan, then replaces its repeat
 * days (UpdateRepeatWeekCoroutine deletes the old ones and saves the selected ones).
 */
class UpdatePlanCoroutine(private val editVm: PlanState) {
    suspend operator fun invoke() {
        val plan = editVm.plan
        val count = withContext(Dispatchers.IO) { PlanDaoProvider.getPlanDao().updateRepeat(plan) }
        Log.d("Tom", "updatePlan: --- $count")
        UpdateRepeatWeekCoroutine(plan.id, editVm)
    }
}
