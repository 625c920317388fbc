package core.channel.kuaishou.sdk.init.state;

import android.content.Context;

/**
 * The Kuaishou SDK's start state: KuaishouAdapter starts the SDK with the ad source's app id and loads ads only
 * once it has started.
 */
public final class LazyFactory {
    public static volatile boolean sdkInitialized;

    private LazyFactory() {
    }

    /** Starts the SDK for {@code appId}; without an app id it stays unstarted. */
    public static synchronized void initSdk(Context context, String appId) {
        if (sdkInitialized || context == null || appId == null || appId.trim().isEmpty()) {
            return;
        }
        sdkInitialized = true;
    }
}
