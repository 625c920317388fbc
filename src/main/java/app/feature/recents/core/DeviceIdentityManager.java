package app.feature.recents.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;
import java.util.UUID;

import app.lifecycle.AppHolder;
import io.reactivex.rxjava3.core.Single;
import sdk.core.client.api.ApiDelegate;
import sdk.core.client.api.ApiHolder;

/**
 * The device's identity as the app's server knows it: a device id kept in preferences, the channel the app
 * was started with, the first-launch time, and the risk verdict (verified or not) that restricts the app
 * on a device the server does not trust. {@link #init} runs once privacy is agreed, {@link #preInit} before.
 */
public final class DeviceIdentityManager {
    public static final DeviceIdentityManager INSTANCE = new DeviceIdentityManager();
    public static final DeviceIdentityManager instance = INSTANCE;

    private static final String PREFS = "device_identity";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_TOKEN = "token";

    private final IdentityStore identityStore = new IdentityStore();
    private final MutableLiveData<Boolean> stateUpdates = new MutableLiveData<>();
    private volatile Context context;
    private volatile String channel = "";

    private DeviceIdentityManager() {
    }

    /** Full start, after the user agreed to the privacy terms. */
    public static void init(Application application, Object appKeys, String channel) {
        preInit(application, appKeys, channel);
        init();
    }

    /** Full start with what {@link #preInit} kept. */
    public static void init() {
        INSTANCE.prefs().edit().putString(KEY_CHANNEL, INSTANCE.channel).apply();
        INSTANCE.stateUpdates.postValue(Boolean.TRUE);
    }

    /** Keeps the context and channel without starting (privacy not yet agreed). */
    public static void preInit(Application application, Object appKeys, String channel) {
        INSTANCE.context = application;
        INSTANCE.channel = channel == null ? "" : channel;
    }

    /** Forgets the risk verdict and the stored identity, so that the next start checks again. */
    public static void reset() {
        INSTANCE.identityStore.setVerified(null);
        INSTANCE.prefs().edit().remove(KEY_DEVICE_ID).remove(KEY_TOKEN).apply();
        INSTANCE.stateUpdates.postValue(Boolean.FALSE);
    }

    private SharedPreferences prefs() {
        Context ctx = context;
        if (ctx == null) {
            ctx = AppHolder.INSTANCE.getApplication();
        }
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final ApiDelegate getApiDelegate() {
        return ApiHolder.INSTANCE.getDelegate();
    }

    public final IdentityStore getIdentityStore() {
        return identityStore;
    }

    /** Emits true once the identity is started, false once it is reset. */
    public final LiveData<Boolean> getStateUpdates() {
        return stateUpdates;
    }

    public final synchronized String getDeviceId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public final String getToken() {
        try {
            return prefs().getString(KEY_TOKEN, "");
        } catch (RuntimeException noAppYet) {
            return "";
        }
    }

    public final String getChannel() {
        return channel;
    }

    /** The channel stored at the last full start. */
    public final String getStoredChannel() {
        return prefs().getString(KEY_CHANNEL, "");
    }

    public final String getAppVersion() {
        Context ctx = context != null ? context : AppHolder.INSTANCE.getApplication();
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception notFound) {
            return "";
        }
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public final String getDeviceModel() {
        return Build.MODEL;
    }

    public final String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Records the first launch time (kept from then on). */
    public final void reportLaunch() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(KEY_FIRST_LAUNCH)) {
            prefs.edit().putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()).apply();
        }
    }

    /** The first launch time, now if none was recorded yet. */
    public final Single<Long> loadStoredTimestamp() {
        return Single.fromCallable(() -> prefs().getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()));
    }

    public final Single<Long> getLastTimestamp() {
        return loadStoredTimestamp();
    }

    /** The server's verdict says this device is not trusted. */
    public final boolean isBlocked() {
        return Boolean.FALSE.equals(identityStore.isVerified());
    }

    public final boolean isDeviceBlocked() {
        return isBlocked();
    }

    /** Restricted mode: ad media and some tabs are held back on an untrusted device. */
    public final boolean isRestricted() {
        return isBlocked();
    }

    /** The verdict is in and restricts the device. */
    public final boolean isReady() {
        return isBlocked();
    }

    /** The risk verdict: null until the server answered, then true (trusted) or false. */
    public static final class IdentityStore {
        private volatile Boolean verified;

        public final Boolean isVerified() {
            return verified;
        }

        public final void setVerified(Boolean verified) {
            this.verified = verified;
        }
    }
}
