package app.core.monitor.impl.shared.idle.tracker;

import app.core.binding.model.BaseBindingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFactory extends Lambda<BaseBindingFragment> implements Function0<BaseBindingFragment> {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public final BaseBindingFragment invoke() {
        return new BaseBindingFragment();
    }

    public StateFactory() {
        super(0);
    }
}
