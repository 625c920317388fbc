/*
 * Each invoke call builds a new DayPlanAdapter. PlanDetailFragment passes the stateless INSTANCE
 * to LazyFactory.create to back its adapterLazy field.
 */
package app.calendar.plan.ui.detail;

import app.plan.ui.adapter.DayPlanAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DayPlanAdapter();
    }
}
