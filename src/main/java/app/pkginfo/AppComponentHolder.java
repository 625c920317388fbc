/*
 * Hands out one shared background HandlerThread, created and started by WorkerThreadInitializer
 * the first time getWorkerThread is called and returned as that same instance afterwards.
 */
package app.pkginfo;

import android.os.HandlerThread;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;

public final class AppComponentHolder {
    public static final AppComponentHolder INSTANCE = new AppComponentHolder();

    private static final Lazy workerLazy = LazyFactory.lazy(WorkerThreadInitializer.INSTANCE);

    private AppComponentHolder() {}

    private final HandlerThread resolveThread() {
        return (HandlerThread) workerLazy.getValue();
    }

    public final HandlerThread getWorkerThread() {
        return resolveThread();
    }
}
