/*
 * Saves a plan in two steps on the IO dispatcher: it inserts the edit state's plan, then passes
 * the Long that insertRepeat returns to the repeat-week save, so the second step must run after
 * the first.
 */
package app.plan.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log
import app.calendar.plan.support.PlanDaoProvider
import app.plan.edit.PlanState as EditVm
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SavePlanCoroutine (private val editVm: EditVm) {
    suspend operator fun invoke() {
        val longValue = withContext(Dispatchers.IO) {AddPlanCoroutine(editVm)()}//持久化
        Log.d("Tom", "addPlan: --- $longValue")

        // withContext suspends until the insert's block returns, so longValue is always set here.
        withContext(Dispatchers.IO) {SavePlanStoreCoroutine(editVm,longValue)()
        }//重复周持久化
    }
    class AddPlanCoroutine (private val editVm: EditVm) {
        suspend operator fun invoke(): Long {
            val data = editVm.plan
            return PlanDaoProvider.getPlanDao().insertRepeat(data)
        }
    }
    class SavePlanStoreCoroutine (private val editVm: EditVm,private val longValue: Long) {
        suspend operator fun invoke() {
            // saveRepeatWeek gets the raw continuation: returning COROUTINE_SUSPENDED obliges it
            // to resume that continuation later, otherwise its return value is the result.
            suspendCoroutineUninterceptedOrReturn<Unit> { EditVm.saveRepeatWeek(editVm, longValue, it) }//重复周持久化

        }
    }
}
