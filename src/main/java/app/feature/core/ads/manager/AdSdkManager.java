package app.feature.core.ads.manager;

import androidx.lifecycle.MutableLiveData;

import core.remote.sync.model.Tagged;

/**
 * The ad SDK's start state: screens that show ads observe it and load once it reports success
 * (a Tagged without error code), or go on without an ad when it reports a failure.
 */
public final class AdSdkManager {
    public static final Companion Companion = new Companion();
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private final MutableLiveData<Tagged> stateLiveData = new MutableLiveData<>();

    private AdSdkManager() {
    }

    public final MutableLiveData<Tagged> getStateLiveData() {
        return stateLiveData;
    }

    public static final class Companion {
        private Companion() {
        }

        public final AdSdkManager getInstance() {
            return INSTANCE;
        }
    }
}
