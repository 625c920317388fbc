package com.app.home.navigation.router;

import androidx.fragment.app.Fragment;

import com.garrolix.feature.ad.data.bean.AdConfigSource;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Holds the page factory that the content module registers: it makes a tab's page from the page index
 * (0 for the root tab, 1 otherwise) and a {@link Factory} describing the content config.
 */
public final class Lazy {
    public static final Lazy INSTANCE = new Lazy();

    private volatile BiFunction<Integer, Factory, Fragment> factory;

    private Lazy() {
    }

    public BiFunction<Integer, Factory, Fragment> get() {
        return factory;
    }

    public void set(BiFunction<Integer, Factory, Fragment> factory) {
        this.factory = factory;
    }

    /** What the page factory is asked to make. */
    public static final class Factory {
        private final AdConfigSource config;
        private final boolean trackResult;
        private final boolean forceLoad;
        private boolean flag;

        public Factory(AdConfigSource config, boolean trackResult, boolean forceLoad) {
            this.config = config;
            this.trackResult = trackResult;
            this.forceLoad = forceLoad;
        }

        public AdConfigSource getConfig() {
            return config;
        }

        public boolean getTrackResult() {
            return trackResult;
        }

        public boolean getForceLoad() {
            return forceLoad;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
