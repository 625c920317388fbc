/*
 * A one-argument function that PlanState.updatePlan can run on its plan; it copies the shared
 * PlanState's weekday names and interval into the target.
 */
package app.plan.edit;

import app.common.core.support.util.ext.LazyFactory;

import app.plan.entity.PlanEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyWeekAction extends Lambda<Unit> implements Function1<PlanEntity, Unit> {
	public final PlanState planState;

	public ApplyWeekAction(PlanState state) {
	    super(
	        1
	    );
		this.planState = state;
	}

    // repeat on all week names with the current interval
    @Override public Unit invoke(PlanEntity target) {
    	target.setRepeat(
    	    LazyFactory.joinNames(planState.weekNames)
    	);
    	// The default is 600000 ms, which is ten minutes from selectMinuteIndex 9.
    	target.focusTime = planState.intervalMillis;

        return Unit.INSTANCE;
    }
}
