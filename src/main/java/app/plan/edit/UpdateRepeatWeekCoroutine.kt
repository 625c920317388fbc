/*
 * Deletes the plan weeks that match the create id, then saves repeat weeks for that id through
 * PlanState. The save starts only after the delete finishes, and both steps run on the IO
 * dispatcher.
 */
package app.plan.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.calendar.plan.support.PlanDaoProvider

suspend fun UpdateRepeatWeekCoroutine(
    id: Long,
    repository: PlanState
) {
    val i = withContext(Dispatchers.IO) {
        PlanDaoProvider.getPlanWeekDao().deleteByPlanCreateId(id)
    }
    Log.d("Tom", "deletePlanWeekRepeat: --- " + i)
    withContext(Dispatchers.IO) {
        // saveRepeatWeek gets the raw continuation, so it can return straight away or suspend and
        // resume later.
        suspendCoroutineUninterceptedOrReturn<Unit> { PlanState.saveRepeatWeek(repository, id, it) }
    }
}
