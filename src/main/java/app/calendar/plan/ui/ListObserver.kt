/*
 * Handles a tap on a plan list row. A finished plan only gets a toast. An unfinished one is stored
 * under "key_count_down" and the activity navigates to the countdown route. CountdownFragment
 * reads that same key in initView.
 */
package app.calendar.plan.ui

import android.view.View
import app.coroutine.timer.showToast
import app.plan.entity.detail.PlanWhitWeekAndDetail
import app.ui.ItemAdapter
import app.ui.listener.OnItemActionListener
import app.util.navigateTo
import com.component.tools.utils.DataTransportUtils

class ListObserver(val fragment: PlanListFragment) : OnItemActionListener {

    override fun onItemAction(adapter: ItemAdapter, view: View, position: Int) {
        // The cast fails with ClassCastException if the adapter holds any other item type at this
        // position.
        val item = adapter.data[position] as PlanWhitWeekAndDetail
        if (item.planEntity.isFinish) {
            "恭喜你已完成该计划".showToast()
        } else {
            // 倒计时样式
            DataTransportUtils.getInstance().put("key_count_down", item)
            fragment.requireActivity()
                .navigateTo("/calendar_plan_count_down_style_01/component/fragment")
        }
    }
}
