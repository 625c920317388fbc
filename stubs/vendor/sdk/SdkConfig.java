// Stand-in for the outside SDK that app/sdk/core/lifecycle/tracker/BaseApp starts first (package vendor.sdk,
// not served): its start configuration, built from a Builder whose loader the app sets. Only the members the app uses.
package vendor.sdk;

import vendor.sdk.core.impl.DefaultLoader;

public final class SdkConfig {
    private final DefaultLoader loader;

    public SdkConfig(Builder builder) {
        this.loader = builder.loader;
    }

    public static final class Builder {
        public DefaultLoader loader;
    }
}
