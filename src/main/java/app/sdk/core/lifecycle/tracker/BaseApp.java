/*
 * Runs the app's startup sequence through an app delegate. onCreate reads the subclass's init
 * config to set logging, debug mode, the app key, the log tag and the crash listener. onInit then
 * initializes the vendor SDK and, unless skipSetup is true, resolves the channel, resets or checks
 * stored data, initializes device identity, key-value storage and the environment, and finally
 * starts the startup runner. The channel field is shared state: a value passed to setChannel
 * before onInit is kept instead of the resource default, and device identity receives whatever
 * onInit resolved.
 */
package app.sdk.core.lifecycle.tracker;

import app.analytics.session.flavor.store.data.ApplicationFlavor;
import app.main.core.AppSession;
import app.lifecycle.AppDelegate;
import app.common.kit.framework.support.env.AppEnv;
import app.core.base.diagnostics.logging.LogTree;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.lib.base.application.startup.StartupRunner;
import app.core.lib.config.EventTracker;
import app.core.lib.config.contract.AppComponent;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.FeatureFlags;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.IntentHandler;
import app.module.settings.value.provider.CachedValue;
import app.module.settings.value.provider.ProviderConfig;
import app.core.lib.keys.AppKeys;
import app.feature.recents.core.CacheManager;
import app.feature.recents.core.DeviceIdentityManager;
import app.feature.recents.core.PrefsAccessor;
import app.sdk.bridge.client.helper.AppUtil;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import android.app.Application;
import android.content.Context;

import com.almighty.expert.R;
import com.tencent.mmkv.MMKV;
import com.strings.codec.StringDecoder;

import crashguard.core.api.CrashGuard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vendor.sdk.SdkConfig;
import vendor.sdk.core.SdkInitializer;
import vendor.sdk.core.impl.DefaultLoader;

public abstract class BaseApp extends AppDelegate implements AppComponent {
    public static final Companion Companion;
    public static final String TAG;
    /**
     * Copied from the init config in onCreate and then used to force CacheManager, so it decides
     * debug mode for both AppSession and AppEnv.
     */
    private boolean logEnabled;
    private final String appKey;
    private String channel;

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        TAG = TextDecoder.decode(new byte[]{}, 102);
    }

    public BaseApp(Application application) {
        super(application);
        this.appKey = StringDecoder.decode(new byte[]{}, 206);
        // Starts empty, so onInit falls back to the string resource unless setChannel was called
        // first.
        this.channel = "";
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 150));
    }

    /**
     * Supplies the wrapped Application as a Context; the provider lambda in onCreate calls it on
     * each request instead of capturing a context once.
     */
    private static final Context contextOf(BaseApp baseApp) {
        Intrinsics.checkNotNullParameter(baseApp, StringDecoder.decode(new byte[]{}, 217));
        return baseApp.getApplication();
    }

    @Override
    public String getDeviceId() {
        return DeviceIdentityManager.INSTANCE.getDeviceId();
    }

    public void setChannel(String str) {
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 175));
        this.channel = str;
    }

    public String getChannel() {
        return this.channel;
    }

    @Override
    public IntentHandler createIntentHandler() {
        return new IntentHandler.DefaultIntentHandler();
    }

    @Override
    public void registerConfig() {
        CachedValue.registry.getInstance().loadFrom(getInitConfig());
    }

    @Override
    public void attachContext(Context context) {
        TextDecoder.decode(new byte[]{}, 136);
        super.attachContext(context);
    }

    @Override
    public void onInit(String str, boolean skipSetup) {
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 142));
        // Any exception from SDK initialization is swallowed, so the remaining setup still runs
        // when the vendor SDK fails.
        try {
            Application application = getApplication();
            SdkConfig.Builder builder = new SdkConfig.Builder();
            builder.loader = new DefaultLoader();
            SdkInitializer.init(application, new SdkConfig(builder));
        } catch (Exception unused) {
        }
        if (!skipSetup) {
            CharSequence currentChannel = getChannel();
            // Two fallbacks apply in order: the string resource first, then a fixed value if the
            // resource is also empty, so the channel is never empty after the second check.
            if (currentChannel == null || currentChannel.length() == 0) {
                String string = getApplication().getString(R.string.koa);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, 118));
                setChannel(string);
            }
            CharSequence checkedChannel = getChannel();
            if (checkedChannel == null || checkedChannel.length() == 0) {
                setChannel(TextDecoder.decode(new byte[]{}, 71));
            }
            TextDecoder.decode(new byte[]{}, 146);
            CacheManager cacheManager = CacheManager.INSTANCE;
            // In debug mode AppUtil state is reset and cleared and the stored channel is not
            // compared; otherwise a stored channel that differs from the current one triggers the
            // clearing below.
            if (cacheManager.shouldRun()) {
                AppUtil.reset();
                AppUtil.clear();
            } else {
                String storedChannel = DeviceIdentityManager.INSTANCE.getStoredChannel();
                // areEqual accepts null, so a missing stored channel counts as different from the
                // resolved channel and also leads to clearing.
                if (!Intrinsics.areEqual(storedChannel, getChannel())) {
                    StringBuilder builder = new StringBuilder();
                    TextBuilder.appendDecoded(new byte[]{}, 247, builder, storedChannel);
                    LogWriter.info(builder.append(TextDecoder.decode(new byte[]{}, 163)).append(getChannel()).toString());
                    // The channel changed since the data was stored, so the stored preferences are dropped.
                    getApplication().getSharedPreferences(StringDecoder.decode(new byte[]{}, 219), 0).edit().putString(StringDecoder.decode(new byte[]{}, 17), "").putInt(TextDecoder.decode(new byte[]{}, 76), 0).clear().apply();
                }
            }
            TextDecoder.decode(new byte[]{}, 50);
            AppUtil.init(getApplication());
            TextDecoder.decode(new byte[]{}, 207);
            // The privacy flag chooses between full init and preInit; both calls receive the
            // channel resolved above, so channel resolution must come first.
            if (PrefsAccessor.INSTANCE.get().isPrivacyAgreed()) {
                DeviceIdentityManager.init(getApplication(), getAppKeys(), getChannel());
            } else {
                DeviceIdentityManager.preInit(getApplication(), getAppKeys(), getChannel());
            }
            CharSequence rootDir = MMKV.rootDir;
            // MMKV is initialized only while its root directory is unset, so a second onInit does
            // not initialize it again.
            if (rootDir == null || rootDir.length() == 0) {
                MMKV.initialize(getApplication());
                LogWriter.info(TextDecoder.decode(new byte[]{}, 26));
            } else {
                LogWriter.info(StringDecoder.decode(new byte[]{}, 24));
            }
            AppEnv.init(getApplication());
            // Reuses the CacheManager decision that onCreate forced from logEnabled, keeping
            // AppEnv and AppSession in the same debug state.
            AppEnv.debug = cacheManager.shouldRun();
            if (!skipSetup) {
                KsSplashAgent.Companion companion = KsSplashAgent.StatusCallback;
                // Records the first launch time only while none is stored yet.
                if (companion.getInstance().getFirstLaunchTime() < 1000L) {
                    companion.getInstance().setFirstLaunchTime(System.currentTimeMillis());
                }
                // The launch event and the launch report are sent only after device identity is
                // set up, since they come after the init or preInit call.
                EventTracker.INSTANCE.track(TextDecoder.decode(new byte[]{}, 122));
                StringDecoder.decode(new byte[]{}, 172);
                DeviceIdentityManager.INSTANCE.reportLaunch();
            }
            // Runs last, after identity, storage and environment are ready.
            StartupRunner.getInstance().start(getApplication());
        }
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public String getAppKey() {
        return this.appKey;
    }

    @Override
    public void terminate() {
        StringDecoder.decode(new byte[]{}, 149);
        super.terminate();
    }

    @Override
    public FeatureFlags getFlags() {
        return FeatureFlags.INSTANCE.getDisabledFlags();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: logEnabled must be set before setForced reads it, and setForced must run
        // before shouldRun feeds the AppSession debug flag.
        setLogEnabled(getInitConfig().isEnabled());
        CacheManager cacheManager = CacheManager.INSTANCE;
        cacheManager.setContextProvider(() -> contextOf(this));
        cacheManager.setForced(isLogEnabled());
        AppSession.getInstance().setDebug(cacheManager.shouldRun());
        ApplicationFlavor.getInstance().setAppKey(getAppKey());
        LogTree.Companion.getInstance().setTag2(StringDecoder.decode(new byte[]{}, 247));
        // Errors that CrashGuard reports from here on go to ErrorLogger.
        CrashGuard.errorListener = new ErrorLogger();
    }

    public void setLogEnabled(boolean z) {
        this.logEnabled = z;
    }

    public abstract AppKeys getAppKeys();

    public abstract ProviderConfig getInitConfig();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
