package app.core.base.system.startup;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the start requests that out-of-app triggers make once they are allowed to notify. */
public final class StartupRegistrar {
    public static final Companion Companion = new Companion();
    private static final StartupRegistrar instance = new StartupRegistrar();
    private final AtomicInteger requests = new AtomicInteger();

    private StartupRegistrar() {
    }

    public final void register(boolean immediate) {
        requests.incrementAndGet();
    }

    /** Kotlin default-argument bridge: bit 1 of mask leaves immediate at false. */
    public static void register(StartupRegistrar registrar, boolean immediate, int mask, Object marker) {
        registrar.register((mask & 1) != 0 ? false : immediate);
    }

    public final int getRequests() {
        return requests.get();
    }

    public static final class Companion {
        private Companion() {
        }

        public final StartupRegistrar getInstance() {
            return instance;
        }
    }
}
