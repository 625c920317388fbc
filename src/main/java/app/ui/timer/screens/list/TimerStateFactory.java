/*
 * Singleton zero-argument Kotlin lambda that returns a new TimerAdapter on every invoke;
 * TimerListFragment uses it to create its adapter lazily.
 */
package app.ui.timer.screens.list;

import app.ui.timer.screens.shared.adapter.TimerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerStateFactory extends Lambda implements Function0 {
    public static final TimerStateFactory INSTANCE = new TimerStateFactory();

    @Override
    public Object invoke() {
        return new TimerAdapter();
    }

    public TimerStateFactory() {
        super(0);
    }
}
