/*
 * Wraps a single AdDisplayManager in a lazily created singleton and forwards each ad operation to
 * it: updating, loading, showing, reloading, closing and removing ads, handling events, and
 * storing or fetching loaded ads. Each forwarding method reads the proxy into a local, returns a
 * neutral result (false, null or nothing) when the proxy is null, and otherwise makes the call
 * inside a catch of Throwable. openLink does not use the proxy; it starts a view intent through
 * AppHost's context.
 */
package ad.manager;

import app.assets.crypto.Logger;
import ad.sdk.bridge.AppHost;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import ads.nativead.view.BaseNativeAd;

import com.app.ads.AdDisplayManager;
import com.strings.codec.StringDecoder;

/**
 * Forwards ad calls to the native dispatcher; any failure there is swallowed.
 */
public class ActionResult {
    private static ActionResult instance;
    private static String TAG = "NativeDispachProxy";
    private AdDisplayManager proxy = null;

    /**
     * If the AdDisplayManager constructor throws an Exception, proxy stays null and every
     * forwarding method below becomes a no-op.
     */
    private ActionResult() {
        try {
            this.proxy = new AdDisplayManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static ActionResult getInstance() {
        if (instance == null) {
            instance = new ActionResult();
        }
        return instance;
    }

    public boolean updateAd(AdSlot adConfigSource) {
        // Copying the field to a local means the null check and the call use the same reference.
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return false;
        }
        try {
            return dispatcher.updateAd(adConfigSource);
        } catch (Throwable unused) {
            return false;
        }
    }

    public void removeAd(int i) {
        // The log line is written before the null check, so it appears even when no dispatcher
        // exists.
        Logger.log(TAG, StringDecoder.decode(new byte[0], 45));
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.removeAd(i);
        } catch (Throwable unused) {
        }
    }

    public void closeAd(int i) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.closeAd(i);
        } catch (Throwable unused) {
        }
    }

    public void reloadAd(BaseNativeAd baseNativeAd) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.reloadAd(baseNativeAd);
        } catch (Throwable unused) {
        }
    }

    public boolean showPreloadedAd(BaseNativeAd baseNativeAd, AdDataSource adDataSource) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return false;
        }
        try {
            return dispatcher.showPreloadedAd(baseNativeAd, adDataSource);
        } catch (Throwable unused) {
            return false;
        }
    }

    public boolean loadAd(AdSlot adConfigSource, AdDataSource adDataSource) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return false;
        }
        try {
            dispatcher.loadAd(adConfigSource, adDataSource);
        } catch (Throwable unused) {
        }
        return false;
    }

    public void handleAdEvent(int i) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            // The caller supplies only the first argument; the second is always 1 and the third
            // always null.
            dispatcher.handleAdEvent(i, 1, null);
        } catch (Throwable unused) {
        }
    }

    public void removeAdByPlacement(String str) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.removeAdByPlacement(str);
        } catch (Throwable unused) {
        }
    }

    public Object getLoadedAd(int i) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return null;
        }
        try {
            return dispatcher.getLoadedAd(i);
        } catch (Throwable unused) {
            return null;
        }
    }

    public void addLoadedAd(int i, Object obj) {
        AdDisplayManager dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.addLoadedAd(i, obj);
        } catch (Throwable unused) {
        }
    }

    /** Opens an ad's link in the browser. */
    public void openLink(String url) {
        // Returns silently when there is no context or the url is null or empty.
        Context context = AppHost.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because the host context need not be an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // Failures such as no installed app handling the URI are logged rather than thrown.
            Logger.log(TAG, e.getMessage());
        }
    }
}
