/*
 * Runs the coroutine body behind PlanState.saveRepeatWeek: it links each selected weekday entry of
 * the shared PlanState to a plan id and inserts it through the plan-week DAO. create builds a
 * fresh copy for each start, and invoke builds one and calls invokeSuspend directly. invokeSuspend
 * does all the work in one step, with no suspension points.
 */
package app.plan.edit;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.calendar.plan.dao.PlanRepeatWriter;
import app.calendar.plan.support.PlanDaoProvider;
import app.plan.entity.PlanWeekEntity;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

@DebugMetadata(
	c="com.example.planui.vm.EditVm$saveRepeatWeek$2",
	f="EditVm.kt",
	l={},
	m="invokeSuspend"
)
public final class SaveRepeatWeek extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final PlanState state;
	public final long planId;

	public SaveRepeatWeek(PlanState state, long planId, Continuation<? super SaveRepeatWeek> continuation) {
	    super(2, (Continuation) continuation);
	    this.state = state;
	    this.planId = planId;
	}

	@Override
	public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
		SaveRepeatWeek block = new SaveRepeatWeek(state, planId, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		block.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(
		final Object result
	) {
		LazyFactory.throwOnFailure(result);
		// Save selected Plan Weeks
		ArrayList<PlanWeekEntity> selectedWeeks = new ArrayList<>();
		// Selection is read when the body runs, so it reflects toggles made before then; with
		// nothing selected, nothing is inserted.
		for (PlanWeekEntity week : state.weekSelectList) {
			if (week.isSelected) {
				selectedWeeks.add(week);
			}
		}
		long id = planId;
		for (PlanWeekEntity planWeekEntity : selectedWeeks) {
			// This changes the entity objects held in weekSelectList, so they keep this plan id
			// after saving.
			planWeekEntity.planCreateId = id;
			PlanDaoProvider provider = PlanDaoProvider.INSTANCE;
			// The DAO is fetched from PlanDaoProvider's lazy delegate on each pass, and the
			// returned row id is only logged.
			long insert = ((PlanRepeatWriter) PlanDaoProvider.planWeekDao$delegate.getValue())
				.insert(planWeekEntity);
			Log.d("Leo", "addPlanWeekRepeat: --- " + insert);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new SaveRepeatWeek(
		    state,
		    planId,
		    (Continuation) continuation
		);
	}
}
