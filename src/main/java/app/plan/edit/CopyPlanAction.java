package app.plan.edit;

import app.plan.entity.PlanEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies id, repeat, title and focus time of a plan into the given one.
 */
public final class CopyPlanAction extends Lambda<Unit> implements Function1<PlanEntity, Unit> {
	public final PlanEntity from;

	public CopyPlanAction(PlanEntity source) {
	    super(
	        1
	    );

	    this.from = source;
	}

    /**
     * Only these four fields are written. Any other field on target keeps its value, and repeat
     * goes through setRepeat.
     */
    @Override public Unit invoke(PlanEntity target) {
    	target.id = from.id;
    	target.setRepeat(
    	    from.repeat
    	);
    	target.title = from.title;
    	target.focusTime = from.focusTime;

        return Unit.INSTANCE;
    }
}
