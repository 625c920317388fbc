package app.platform.common.infra.di.registry;

import app.core.module.remote.config.ReportEntry;

/**
 * Holds the device's active status as the app server last answered it (the signed "atActive" call made by
 * HourlyRefreshTask): its access time and re-check period drive TimeoutWorker; PollingWorker asks again while
 * there is none.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Store store = new Store();

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public final Store getStore() {
        return store;
    }

    public static final class Store {
        private volatile ReportEntry current;

        public final ReportEntry getCurrent() {
            return current;
        }

        public final void setCurrent(ReportEntry current) {
            this.current = current;
        }
    }
}
