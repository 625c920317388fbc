/*
 * Read-only string getters for application settings, with no defaults.
 */
package app.sdk.api;

public interface AppConfig {
    String getSecret();

    String getRegion();

    String getAppId();

    String getAppKey();

    String getChannel();

    String getHost();

    String getPath();

    String getAppVersion();
}
