/*
 * A zero-argument Kotlin function whose invoke() builds a new KsSplashAgent. KsSplashAgent passes
 * its shared Factory instance to LazyFactory to create the lazily held agent.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda<KsSplashAgent> implements Function0<KsSplashAgent> {
    public static final Factory Factory = new Factory();

    public Factory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KsSplashAgent invoke() {
        return new KsSplashAgent();
    }
}
