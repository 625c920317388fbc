/*
 * Routes clicks on child views of a plan detail row by view id. R.id.wey sends the row to
 * saveAndEdit wrapped in PlanEditEntity with 1, and R.id.m0w calls the plan DAO's deleteRepeat.
 * Any other id does nothing.
 */
package app.calendar.plan.ui.detail

import android.util.Log
import android.view.View
import app.calendar.plan.support.PlanDaoProvider
import app.plan.edit.PlanEditor
import app.plan.entity.PlanEditEntity
import app.plan.entity.detail.PlanWhitWeekAndDetail
import app.ui.ItemAdapter
import app.ui.listener.OnViewActionListener
import com.almighty.expert.R

class PlanDeleteListener(private val fragment: PlanDetailFragment) : OnViewActionListener {

    override fun onViewAction(adapter: ItemAdapter, view: View, position: Int) {
        val item = adapter.data[position] as PlanWhitWeekAndDetail
        if (view.id == R.id.wey) {
            fragment.saveAndEdit(PlanEditEntity(1, item))
        } else if (view.id == R.id.m0w) {
            fragment.viewModel<PlanEditor>().apply {
                // deleteRepeat runs inside the log message, so removing this Log.d call would also
                // drop the DAO call.
                Log.d(
                    "Tom",
                    "deletePlan: " + PlanDaoProvider.getPlanDao().deleteRepeat(item.planEntity)
                )
            }
        }
    }
}
