/*
 * Each call to invoke builds a new TaskStatusAdapter. The single stateless INSTANCE is what
 * PlanListFragment passes to LazyFactory.create for its adapterLazy field.
 */
package app.calendar.plan.ui;

import app.plan.ui.adapter.TaskStatusAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Creates the list adapter on first use. */
public final class StatusCallback extends Lambda implements Function0 {
    public static final StatusCallback INSTANCE = new StatusCallback();

    public StatusCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TaskStatusAdapter();
    }
}
