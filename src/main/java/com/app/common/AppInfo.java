package com.app.common;

/**
 * The app's identity that the content feed's requests carry: product, app version, platform, channel and
 * app id (the feed server's query parameters, in the order the feed calls take them).
 */
public final class AppInfo {
    private final String product;
    private final String version;
    private final String platform;
    private final String channel;
    private final String appId;

    public AppInfo(String product, String version, String platform, String channel, String appId) {
        this.product = product;
        this.version = version;
        this.platform = platform;
        this.channel = channel;
        this.appId = appId;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getAppId() {
        return this.appId;
    }
}
