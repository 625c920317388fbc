package app.feature.recents.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Holder of the provider that route group jdhq registers. */
public final class ConnectivityMonitor {
    private ConnectivityMonitor() {
    }

    /**
     * Provider of route group jdhq. Only its route table names it (under a hidden path), so it holds just what
     * ARouter calls on a provider when it first builds it.
     */
    public static class ConfigReceiver implements IProvider {
        @Override
        public void init(Context context) {
        }
    }
}
