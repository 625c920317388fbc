/*
 * Inserts a detail row for the given plan week, stamped with the current time, on the IO
 * dispatcher, then logs the week id and inserted id.
 */
package app.plan.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log
import app.calendar.plan.support.PlanDaoProvider
import app.plan.entity.PlanWeekDetailEntity
import app.plan.entity.PlanWeekEntity

suspend fun AddFinishWeekCoroutine(planWeek: PlanWeekEntity): Unit = withContext(Dispatchers.IO) {
    // The timestamp is epoch milliseconds, read after switching to the IO dispatcher.
    val planWeekDetail = PlanWeekDetailEntity(planWeek.id, System.currentTimeMillis())
    val id = PlanDaoProvider.getPlanWeekDetailDao().insert(planWeekDetail)
    Log.d("Tom", "updatePlan: ${planWeek.id} $id")
}
