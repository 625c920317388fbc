/*
 * Runs a focus countdown for a plan handed over through DataTransportUtils under "key_count_down".
 * initView reads that plan, keeps the weekly-repeat entry matching today's weekday, shows the
 * title and starts a PlanCountdownObserver for the plan's focusTime. Each tick is drawn as mm:ss
 * characters, and on finish the matched entry goes to CountDownVm before a KnowFragment dialog
 * opens.
 */
package app.plan.countdown.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.ui.BaseFragment
import app.base.core.ui.BaseViewModel
import app.calendar.plan.support.PlanCountdownObserver
import app.coroutine.timer.onClick
import app.plan.edit.CountDownVm
import app.plan.edit.week.KnowFragment
import app.plan.entity.PlanWeekEntity
import app.plan.entity.detail.PlanWhitWeekAndDetail
import app.ui.plan.binding.CountdownLottieBinding
import app.util.weekOf
import com.almighty.expert.R
import com.component.tools.utils.DataTransportUtils
import java.util.Calendar
import kotlin.math.roundToInt

class CountdownFragment : BaseFragment(), PlanCountdownObserver.TimerCallback {

    /**
     * Lazy so viewLifecycleOwner is first read in initView, after the view exists; reading it
     * earlier throws.
     */
    private val countdownObserverLazy = lazy {
        PlanCountdownObserver(viewLifecycleOwner)
    }

    /**
     * Stays null when no repeat entry matches today, so onFinish then only shows the dialog.
     */
    private var planWeek: PlanWeekEntity? = null

    override fun getLayoutId() = R.layout.qpo

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[CountDownVm::class.java]

    override fun onFinish() {
        planWeek?.let {
            viewModel<CountDownVm>().addFinishWeek(it)
        }

        KnowFragment().showForResult(childFragmentManager, "FinishDialogFragment")
    }

    override fun onTick(l: Long) {
        // Rounds to whole seconds, e.g. 90400 ms gives 90, then "01:30"; zero or negative shows
        // "00:00".
        val seconds = if (l > 0) (l / 1000f).roundToInt() else 0
        val min = seconds / 60
        val sec = seconds % 60
        val str = String.format("%02d:%02d", min, sec)
        binding<CountdownLottieBinding>().countDownView.setTimeList(str.toCharArray().toList())
        Log.d("Tom", "onRunning: $str")
    }

    override fun initView() {
        val binding = binding<CountdownLottieBinding>()
        // Throws if the entry is absent or of another type.
        val item =
            DataTransportUtils.getInstance().get("key_count_down") as PlanWhitWeekAndDetail
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so index is 0 to 6.
        val index = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val today = weekOf(index)
        planWeek = item.planWeekRepeatList.firstOrNull {
            it.weekRepeatEntity.week == today
        }?.weekRepeatEntity

        Log.d("Tom", "initView: $item")
        binding.hintText.setText(item.planEntity.title)

        countdownObserverLazy.value.apply {
            // 开始倒计时
            start(item.planEntity.focusTime)
        }
        countdownObserverLazy.value.setTimerCallback(this)

        val finish = view?.findViewById<View>(R.id.i3l)!!
        finish.onClick(PreFinishClickListener(this))

        // 拦截返回键
        val onBackPressed = requireActivity().onBackPressedDispatcher
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        onBackPressed.addCallback(viewLifecycleOwner, PreFinishBackCallback(this))
    }

    companion object {
        private const val argument = 0
    }
}
