/*
 * Sets up the plan edit screen from a PlanEditEntity passed through DataTransportUtils, seeding
 * the activity-shared PlanState. Model 0 starts a blank plan. Any other model restores the saved
 * focus time and repeat weekdays before applying the stored plan. Listeners are wired next, and
 * observing liveState comes last, so PlanEditBinder redraws on each state change.
 */
package app.plan.ui.edit.fragment.form

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.base.core.ui.BaseFragment
import app.core.ui.click.ClickBinder as ClickUtils
import app.plan.entity.PlanEditEntity
import app.plan.core.util.ShowKeyboardRunnable
import app.ui.plan.binding.EventEditBinding
import app.plan.edit.CopyPlanAction as ApplyPlanAction
import app.plan.ui.main.screen.edit.*
import app.plan.edit.ApplyWeekAction
import app.plan.edit.PlanState
import com.almighty.expert.R
import com.component.tools.utils.DataTransportUtils

class PlanEditFragment : BaseFragment() {

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.q1a

    /**
     * Scoping to requireActivity() lets other fragments of the same activity share this PlanState
     * instance.
     */
    override fun createViewModel(): PlanState {
        return ViewModelProvider(requireActivity()).get(PlanState::class.java)
    }

    override fun initView() = with(binding<EventEditBinding>()) {

        // 当前计划类型
        val planEntity = DataTransportUtils.instance.get("key_edit_model") as PlanEditEntity

        // modifyMode 为 0 时是新建计划，否则是编辑已有计划
        if (planEntity.model == 0) {
            titleBar.title.text = "新建计划"
            viewModel<PlanState>().apply {
                this.currentIndex = planEntity.model
                updatePlan(ApplyWeekAction(this))
            }
        } else {
            titleBar.title.text = "编辑计划"
            viewModel<PlanState>().apply {
                this.currentIndex = planEntity.model

                val planData = planEntity.data
                // If data or its planEntity is null, only the title and currentIndex change, and
                // updatePlan is not called.
                planData?.planEntity?.let { editEntity ->
                    minuteMillis.forEachIndexed { index, l ->
                        if (l == editEntity.focusTime){
                            Log.d("Ned", "timeConfig: $index  ${minuteTitles[index]}")
                            // The interval comes from the matching position, not from l: a match
                            // at index 4 gives 5 * 60 * 1000 = 300000 ms. With no match, both
                            // fields keep their previous values.
                            intervalMillis = (index + 1) * 60 * 1000L
                            selectMinuteIndex = index
                        }
                    }

                    planData?.planWeekRepeatList?.let { weekList ->
                        val indexs = weekList.map { it.weekRepeatEntity.week }
                        // Each week ends up selected only if its week number appears in the saved
                        // repeat list; all others are cleared.
                        weekSelectList.forEach { itt ->
                            itt.isSelected = indexs.find { it == itt.week } != null
                        }
                    }

                    updatePlan(ApplyPlanAction(editEntity))
                }
            }
        }

        inputEdit.requestFocus()
        // 显示键盘
        inputEdit.postDelayed(ShowKeyboardRunnable(inputEdit), 300)

        inputEdit.addTextChangedListener(TextInputWatcher(this@PlanEditFragment))

        ClickUtils.bindClick(titleBar.baseBack, FinishClickListener(this@PlanEditFragment))
        ClickUtils.bindClick(repeat, RepeatDialogClickListener(this@PlanEditFragment))
        ClickUtils.bindClick(time, SelectTimeClickListener(this@PlanEditFragment))
        // Only the save listener also receives the binding.
        ClickUtils.bindClick(save, SavePlanClickListener(this, this@PlanEditFragment))

        // The viewLifecycleOwner scope stops delivery once the fragment's view is destroyed.
        viewModel<PlanState>().liveState.observe(viewLifecycleOwner, PlanEditBinder(this))
    }
}
