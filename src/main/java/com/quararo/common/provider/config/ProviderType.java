package com.quararo.common.provider.config;

/**
 * The two page providers a deep link can name directly: DeepLinkActivity matches a link's second path
 * segment against {@link #getCode()} and hands the code on to the routed page. The first commit doesn't
 * give the codes; these two are placeholders.
 */
public enum ProviderType {
    PRIMARY("1"),
    SECONDARY("2");

    private final String code;

    ProviderType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
