package app.main.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import core.remote.sync.model.AppInfo;

/**
 * The app's session with its SDK: the install's identity ({@link AppInfo}), whether the user's consent lets the
 * SDKs run, and the debug switch (only a debug session may go through a proxy).
 */
public final class AppSession {
    public static final AppSession INSTANCE = new AppSession();

    private final State currentState = new State();
    private boolean debug;

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public final State getCurrentState() {
        return this.currentState;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final class State {
        private volatile AppInfo appInfo;
        private final BusyState busyState = new BusyState();

        /** Whether HTTP clients may use the system proxy: only in a debug session. */
        public final boolean isProxyAllowed() {
            return debug;
        }

        /** Whether the install's identity is set. */
        public final boolean isReady() {
            return this.appInfo != null;
        }

        public final AppInfo getAppInfo() {
            return this.appInfo;
        }

        public final void setConfig(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        /** Whether consent lets the SDKs run (the busy state's last value). */
        public final boolean isEnabled() {
            return Boolean.TRUE.equals(this.busyState.getValue());
        }

        /** Tells observers each change of the consent state. */
        public final BusyState getBusyState() {
            return this.busyState;
        }
    }

    /** The consent state as an observable value. */
    public static final class BusyState extends MutableLiveData<Boolean> {
        public final void observe(Observer<Boolean> observer) {
            observeForever(observer);
        }
    }
}
