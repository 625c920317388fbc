/*
 * Resolves the base URL for ApiClient by following SessionManager's components to their config
 * host, and falls back to a built-in value when that chain yields nothing.
 */
package app.network.api;

import app.support.text.codec.strings.EncodedStrings;
import app.session.SessionManager;
import app.sdk.api.AppConfig;
import app.sdk.api.SdkComponents;

import kotlin.jvm.internal.Lambda;

/**
 * 提供 baseUrl：优先取配置中的 host，缺失时使用内置默认值。
 */
public final class BaseUrlProvider extends Lambda<String>
        implements kotlin.jvm.functions.Function0<String> {

    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

    public BaseUrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        SdkComponents components = SessionManager.INSTANCE.getAction();
        String host;
        if (components != null) {
            AppConfig config = components.getConfig();
            if (config != null) {
                host = config.getHost();
                if (host != null) {
                    return host;
                }
            }
        }
        // Reached when components, config or host is null; an empty host is still returned above,
        // because only null is checked.
        host = EncodedStrings.decode(new byte[]{}, 122);
        return host;
    }
}
