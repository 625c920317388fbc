/*
 * Lazily supplies the FeedApi service through the shared ApiClient, using the base URL of the
 * current SessionConfig. ConfigRepository keeps the result in apiLazy.
 */
package app.core.feature.remote.data.file.cache;

import app.sdk.core.feature.config.SessionConfig;
import app.core.ViewLoader.network.ApiClient;
import app.core.feature.content.remote.api.FeedApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigApiFactory extends Lambda<FeedApi> implements Function0<FeedApi> {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    public ConfigApiFactory() {
        super(0);
    }

    @Override
    public final FeedApi invoke() {
        // Mask 4 marks the third service argument as defaulted, so the null passed in that slot is
        // ignored.
        return (FeedApi) ApiClient.createService$default(ApiClient.instance,
                SessionConfig.Companion.getInstance().getBaseUrl(), FeedApi.class, null, 4, null);
    }
}
