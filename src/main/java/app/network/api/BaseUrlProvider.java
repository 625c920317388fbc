package app.network.api;

import app.common.text.codec.strings.EncodedStrings;
import app.sdk.core.SdkHolder;
import app.sdk.api.AppConfig;
import app.sdk.api.SdkComponents;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;

/**
 * 提供 baseUrl：优先取配置中的 host，缺失时使用内置默认值。
 */
public final class BaseUrlProvider extends i1liiI1_2<String>
        implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii<String> {

    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

    public BaseUrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        SdkComponents components = SdkHolder.INSTANCE.getComponents();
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
        host = EncodedStrings.decode(new byte[]{}, 122);
        return host;
    }
}
