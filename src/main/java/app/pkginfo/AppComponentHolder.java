package app.pkginfo;

import android.os.HandlerThread;

import app.support.lang.util.delegate.lazy.LazyFactory;

import runtime.LazyValue;

public final class AppComponentHolder {
    public static final AppComponentHolder INSTANCE = new AppComponentHolder();

    private static final LazyValue workerLazy = LazyFactory.lazy(WorkerThreadInitializer.INSTANCE);

    private AppComponentHolder() {}

    private final HandlerThread resolveThread() {
        return (HandlerThread) workerLazy.getValue();
    }

    public final HandlerThread getWorkerThread() {
        return resolveThread();
    }
}
