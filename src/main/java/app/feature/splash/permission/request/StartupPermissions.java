/*
 * Singleton that decides at startup whether to initialize the ad service. start registers
 * PermissionReceiver for a decoded action, then runs checkPermissionState, which the receiver
 * calls again on each matching broadcast. The check reads a mode from PrefsStore, logs the mode
 * and decision, and calls initSdk on the lazily resolved manager only when enabled, non-null and
 * not yet ready.
 */
package app.feature.splash.permission.request;

import app.base.util.strings.StringHelper;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.module.settings.value.provider.AdService;
import app.prefs.PrefsStore;
import app.lifecycle.AppHolder;
import app.binding.core.common.util.logging.Logger;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;

public final class StartupPermissions {
    public static final StartupPermissions instance;
    /**
     * Resolved through ManagerInitializer on the first getManager call, then reused.
     */
    private static final Lazy managerLazy;
    public static final String tag;

    private StartupPermissions() {
    }

    static {
        StartupPermissions startupPermissions = new StartupPermissions();
        instance = startupPermissions;
        managerLazy = LazyFactory.lazy(ManagerInitializer.INSTANCE);
        tag = StringDecoder.decode(new byte[]{}, 243);
    }

    private final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(com.strings.codec.StringDecoder.decode(new byte[]{}, 162));
        // Registered on the application context, so the receiver lives independently of any
        // activity.
        AppHolder.Companion.getApplication().registerReceiver(new PermissionReceiver(), intentFilter);
    }

    public final AdService getManager() {
        return (AdService) managerLazy.getValue();
    }

    public final void checkPermissionState() {
        // A missing preference yields 1, which means disabled.
        int i = PrefsStore.INSTANCE.getInt(com.strings.codec.StringDecoder.decode(new byte[]{}, 198), 1);
        boolean z = true;
        // Mode 1 is off, mode 2 follows the runtime permission, mode 3 is always on.
        boolean z2 = i != 1 && (i == 2 ? ContextCompat.checkSelfPermission(AppHolder.Companion.getApplication(), StringDecoder.decode(new byte[]{}, 131)) == 0 : i == 3);
        String decode = StringDecoder.decode(new byte[]{}, 0);
        StringBuilder sb = new StringBuilder();
        StringHelper.appendDecoded(new byte[]{}, 0, sb, i);
        sb.append(StringDecoder.decode(new byte[]{}, 91));
        if (!z2) {
            z = false;
        }
        sb.append(z);
        Logger.warn(decode, sb.toString());
        if (z) {
            AdService manager = getManager();
            // If the lookup produced no service, nothing is initialized.
            if (manager != null) {
                // The readiness guard keeps repeated broadcasts from reinitializing an SDK that is
                // already ready.
                if (!manager.isReady()) {
                    manager.initSdk(AppHolder.Companion.getApplication(), true);
                }
            }
        }
    }

    public final void start() {
        Logger.notice(StringDecoder.decode(new byte[]{}, 233));
        // The receiver is registered before the first check; each call to start registers one more
        // receiver.
        registerReceiver();
        checkPermissionState();
    }
}
