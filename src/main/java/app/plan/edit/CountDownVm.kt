package app.plan.edit

import app.base.core.ui.BaseViewModel
import app.plan.entity.PlanWeekEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** View model of the focus countdown: records a finished countdown for the plan's repeat day. */
class CountDownVm : BaseViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun addFinishWeek(planWeek: PlanWeekEntity) {
        scope.launch { AddFinishWeekCoroutine(planWeek) }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
