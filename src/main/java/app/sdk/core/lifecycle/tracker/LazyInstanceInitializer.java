/*
 * Factory for the tracker's static lazy holder: invoke builds a tracker through the marker
 * constructor when the holder is first read.
 */
package app.sdk.core.lifecycle.tracker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyInstanceInitializer extends Lambda<ActivityLifecycleTracker> implements Function0<ActivityLifecycleTracker> {
    public static final LazyInstanceInitializer INSTANCE = new LazyInstanceInitializer();

    @Override
    public final ActivityLifecycleTracker invoke() {
        return new ActivityLifecycleTracker(null);
    }

    public LazyInstanceInitializer() {
        super(0);
    }
}
