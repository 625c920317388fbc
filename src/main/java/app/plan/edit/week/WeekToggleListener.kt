/*
 * Flips the selected flag of the tapped week item and redraws only that row; the cast requires
 * every adapter item to be a PlanWeekEntity.
 */
package app.plan.edit.week

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as WeekAdapter
import app.ui.listener.OnItemActionListener
import app.plan.entity.PlanWeekEntity

object WeekToggleListener : OnItemActionListener {
    override fun onItemAction(adapter: WeekAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.data[position] as PlanWeekEntity
        entity.isSelected = !entity.isSelected
        adapter.notifyItemChanged(position)
    }
}
