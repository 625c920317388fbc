package app.core.feature.remote.data.file.cache;

import com.app.common.core.account.AccountManager;
import app.core.ViewLoader.network.ApiClient;
import com.app.feature.catalog.data.api.ConfigApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigApiFactory extends Lambda<ConfigApi> implements Function0<ConfigApi> {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    public ConfigApiFactory() {
        super(0);
    }

    @Override
    public final ConfigApi invoke() {
        return (ConfigApi) ApiClient.create$default(ApiClient.INSTANCE,
                AccountManager.Companion.getInstance().getBaseUrl(), ConfigApi.class, null, 4, null);
    }
}
