/*
 * Defines what an app-side object supplies to the SDK: identity, device and configuration strings,
 * lifecycle hooks and a consent request. Implementations are registered once in ApiHolder and read
 * back from there. Default methods derive values from the app version or the platform build and
 * locale.
 */
package sdk.core.client.api;

import android.app.Activity;
import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public interface ApiDelegate {

    String getAppId();

    String getAppKey();

    String getAppName();

    String getAppVersion();

    String getChannel();

    String getDeviceId();

    String getEndpoint();

    String getNetworkType();

    String getOaid();

    String getPackageName();

    String getRegion();

    String getSessionKey();

    int getStatusCode();

    String getToken();

    String getUserAgent();

    int getVersion();

    void init(Context context);

    MutableLiveData<Boolean> requestConsent();

    String resolveUrl(String url);

    void setUserId(String token);

    void setLogLevel(int level);

    void shutdown();

    void attachActivity(Activity activity);

    void detachActivity(Activity activity);

    void showPrivacyDialog(Activity activity);

    default String getVersionName() {
        return getAppVersion();
    }

    default String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    default String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    default String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * No-op by default, like onAdConfigLoaded, so implementations override only the hooks they
     * need.
     */
    default void applyActType(int actType) {
    }

    default void onAdConfigLoaded() {
    }


    /**
     * Static helper for callers without default methods; it throws NullPointerException for a null
     * delegate before reading getAppName.
     */
    public final class DefaultImpls {
        public static String getAppDisplayName(ApiDelegate delegate) {
            Intrinsics.checkNotNullParameter(delegate, StringDecoder.decode(new byte[]{}, 134));
            return delegate.getAppName();
        }
    }
}
