package app.core.common;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;

/**
 * Creates the shared {@link LifecycleDispatcher} on first access.
 */
public final class LifecycleFactory extends i1liiI1_2<LifecycleDispatcher> implements IL1LLLii<LifecycleDispatcher> {
    public static final LifecycleFactory INSTANCE = new LifecycleFactory();

    public LifecycleFactory() {
        super(0);
    }

    @Override
    public final LifecycleDispatcher invoke() {
        return new LifecycleDispatcher();
    }
}
