/*
 * Supplies the ApiDelegate values an ad SDK reads. App id, key, channel and user agent come from
 * application metadata through decryptOrFallback. App name, version and package name come from the
 * application held by AppHolder, and several fixed values are decoded from encoded tables. init
 * posts a state to AdSdkManager and installs a DeviceInfoImpl into the current AppSession state.
 * Many hooks are empty, and a few getters return constants.
 */
package app.core.sdk.impl.device.config;

import app.assets.crypto.ConfigLoader;

import core.remote.sync.model.Tagged;
import app.main.core.AppSession;
import app.feature.core.ads.manager.AdSdkManager;
import app.core.sdk.impl.build.version.VersionProvider;
import app.core.sdk.config.device.DeviceInfoImpl;
import sdk.core.client.api.ApiDelegate;
import com.strings.codec.StringDecoder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import app.lifecycle.AppHolder;
import app.pkginfo.AdConfigSource;
import app.prefs.PackageUtils;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import adsdk.text.codec.strings.StringTable;

public final class AppConfig implements ApiDelegate {
    /**
     * Starts at FALSE, and requestConsent hands out this same instance each time, so all observers
     * share one value.
     */
    private final MutableLiveData<Boolean> consentState = new MutableLiveData<>(Boolean.FALSE);

    // Looks up the primary key first and uses the fallback key only when that value is empty.
    private final String decryptOrFallback(String primaryKey, String fallbackKey, String fallbackValue) {
        // The empty default makes a missing key behave like an empty value. For example, if the
        // primary key is absent, "" has length 0 and the fallback key is read with fallbackValue
        // as its default.
        String value = AdConfigSource.INSTANCE.getMetaData(AppHolder.INSTANCE.getApplication(), primaryKey, "");
        return value.length() == 0 ? AdConfigSource.INSTANCE.getMetaData(AppHolder.INSTANCE.getApplication(), fallbackKey, fallbackValue) : value;
    }

    @Override
    public String getToken() {
        return StringDecoder.decode(new byte[]{}, 0);
    }

    @Override
    public MutableLiveData<Boolean> requestConsent() {
        return this.consentState;
    }

    @Override
    public String getAppId() {
        // If neither key is present, the app id comes back as "".
        return this.decryptOrFallback(StringTable.lookup(new byte[]{}, 61),
                StringDecoder.decode(new byte[]{}, 176), "");
    }

    @Override
    public String getAppKey() {
        return this.decryptOrFallback(StringTable.lookup(new byte[]{}, 126),
                StringTable.lookup(new byte[]{}, 254), "");
    }

    @Override
    public String getAppName() {
        return PackageUtils.INSTANCE.getCurrentAppName(AppHolder.INSTANCE.getApplication()).toString();
    }

    @Override
    public String getAppVersion() {
        return PackageUtils.INSTANCE.getCurrentVersionName(AppHolder.INSTANCE.getApplication());
    }

    @Override
    public String getChannel() {
        // Unlike the other lookups, the channel falls back to a decoded default when both keys are
        // absent, not to "".
        return this.decryptOrFallback(StringDecoder.decode(new byte[]{}, 96),
                StringTable.lookup(new byte[]{}, 225),
                StringDecoder.decode(new byte[]{}, 110));
    }

    @Override
    public String getDeviceId() {
        return StringDecoder.decode(new byte[]{}, 242);
    }

    @Override
    public String getOaid() {
        return StringTable.lookup(new byte[]{}, 178);
    }

    @Override
    public String getPackageName() {
        String packageName = AppHolder.INSTANCE.getApplication().getPackageName();
        return packageName;
    }

    @Override
    public String getRegion() {
        // Region comes from the interface's default getAppDisplayName implementation, not from its
        // own lookup.
        return ApiDelegate.DefaultImpls.getAppDisplayName(this);
    }

    @Override
    public int getVersion() {
        return VersionProvider.INSTANCE.getVersion();
    }

    @Override
    public String getUserAgent() {
        return this.decryptOrFallback(StringTable.lookup(new byte[]{}, 252),
                StringTable.lookup(new byte[]{}, 255), "");
    }

    @Override
    public String resolveUrl(String name) {
        // A null or empty config value falls through to a value built by ByteStringDecoder from
        // the requested name.
        String value = ConfigLoader.loadConfig(AppHolder.INSTANCE.getApplication(), name, "");
        if(value == null || value.length() == 0) {
            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.appendDecoded(new byte[]{}, 166, builder, name);
            value = ByteStringDecoder.buildDecoded(new byte[]{}, 106, builder);
        }
        return value;
    }

    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, 51);
    }

    @Override
    public void init(Context context) {
        // postValue lets this run off the main thread; the state reaches observers later on the
        // main thread.
        AdSdkManager.Companion.getInstance().getStateLiveData().postValue(Tagged.Companion.of$default(Tagged.DEFAULT, 0,
                StringDecoder.decode(new byte[]{}, 63), 1, null));
        // A new DeviceInfoImpl replaces the session config on every init call.
        AppSession.INSTANCE.getCurrentState().setConfig(new DeviceInfoImpl());
    }

    /**
     * The activity hooks, shutdown, privacy dialog, user id and log level calls all do nothing
     * here.
     */
    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void detachActivity(Activity activity) {
    }

    @Override
    public String getSessionKey() {
        return "";
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void showPrivacyDialog(Activity activity) {
    }

    @Override
    public void setUserId(String id) {
    }

    @Override
    public void setLogLevel(int level) {
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public int getStatusCode() {
        // Together with the empty session key and network type, this -1 is a fixed reply, not a
        // looked-up status.
        return -1;
    }
}
