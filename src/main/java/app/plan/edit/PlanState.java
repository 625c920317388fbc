/*
 * Holds the editing state for one plan and publishes the plan through liveState: minute-picker
 * labels with matching millisecond values, seven selectable weekday entries and the chosen
 * interval. Edits go through updatePlan, which runs an action such as ApplyWeekAction on plan and
 * then pushes it. saveRepeatWeek later writes the selected weekdays for a plan id.
 */
package app.plan.edit;

import app.base.core.ui.BaseViewModel;
import app.common.core.support.util.ext.LazyFactory;

import app.plan.entity.PlanEntity;
import app.plan.entity.PlanWeekEntity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PlanState extends BaseViewModel {
    public int currentIndex;
    public final ArrayList<String> minuteTitles = new ArrayList<>();
    public final ArrayList<Long> minuteMillis = new ArrayList<>();
    public ArrayList<PlanWeekEntity> weekSelectList = new ArrayList<>();
    public final ArrayList<String> weekNames = CollectionsKt.arrayListOf(new String[]{"一",
            "二", "三", "四", "五", "六", "日"});
    public int selectMinuteIndex = 9;
    public long intervalMillis;
    public PlanEntity plan;
    public final MutableLiveData<PlanEntity> liveState;

    public PlanState() {
        int time = 1;
        // Index 9 maps to 10 minutes, so this is 600000 ms; it is computed once and does not
        // follow later changes to selectMinuteIndex.
        intervalMillis = (selectMinuteIndex + 1) * 60000L;
        plan = new PlanEntity(null, 0L, null, false, 15);
        liveState = new MutableLiveData<>();
        // Gen Minute: 1 to 120 minutes
        minuteTitles.clear();
        while (true) {
            int next = time + 1;
            minuteTitles.add(time + "分钟");
            minuteMillis.add(Long.valueOf(time * 60000L));
            // After 120 is added, the loop fills weekSelectList with one unselected entry per
            // weekday name, seven in all, and returns.
            if (next > 120) {
                weekSelectList.clear();
                for (String day : weekNames) {
                    weekSelectList.add(new PlanWeekEntity(0L, day, false, 5));
                }
                return;
            }
            time = next;
        }
    }

    /**
     * <p>save repeat week for Plan
     */
    public static final Object saveRepeatWeek(PlanState viewState, long planId, Continuation continuation) {
        Object result = LazyFactory.withIo(new SaveRepeatWeek(viewState, planId, null), continuation);
        // Returns Unit if withIo finished without suspending, otherwise the suspension marker so
        // that the caller suspends.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final void updatePlan(Function1<? super PlanEntity, Unit> action) {
        action.invoke(plan);
        liveState.setValue(plan);
    }
}
