/*
 * A plan-update callback that copies intervalMillis from the fragment's shared PlanState into the
 * given plan's focusTime. It reads the value when applied, so the plan gets whatever the wheel's
 * last stop stored.
 */
package app.plan.edit.week;

import app.plan.entity.PlanEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusTimeUpdater extends Lambda implements Function1 {

    public final WheelPickerFragment fragment;

    public FocusTimeUpdater(WheelPickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlanEntity it = (PlanEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.focusTime = fragment.getViewModel().intervalMillis;
        return Unit.INSTANCE;
    }
}
