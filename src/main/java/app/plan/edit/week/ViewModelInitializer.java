/*
 * Supplies a no-argument function that builds a new WeekAdapter on each call, used to lazily
 * create the day grid's adapter.
 */
package app.plan.edit.week;

import app.plan.ui.adapter.WeekAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {

    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WeekAdapter();
    }
}
