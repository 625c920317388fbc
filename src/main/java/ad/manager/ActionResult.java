package ad.manager;

import app.assets.crypto.Logger;
import ads.nativead.view.BaseNativeAd;

import com.dispatch.bridge.NativeAdDispatcher;
import com.strings.codec.StringDecoder;

/**
 * Forwards ad calls to the native dispatcher; any failure there is swallowed.
 */
public class ActionResult {
    private static ActionResult instance;
    private static String TAG = "NativeDispachProxy";
    private NativeAdDispatcher proxy = null;

    private ActionResult() {
        try {
            this.proxy = new NativeAdDispatcher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ActionResult getInstance() {
        if (instance == null) {
            instance = new ActionResult();
        }
        return instance;
    }

    public boolean updateAd(AdConfigSource adConfigSource) {
        NativeAdDispatcher dispatcher = this.proxy;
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
        Logger.log(TAG, StringDecoder.decode(new byte[0], 45));
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.removeAd(i);
        } catch (Throwable unused) {
        }
    }

    public void closeAd(int i) {
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.closeAd(i);
        } catch (Throwable unused) {
        }
    }

    public void reloadAd(BaseNativeAd baseNativeAd) {
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.reloadAd(baseNativeAd);
        } catch (Throwable unused) {
        }
    }

    public boolean showPreloadedAd(BaseNativeAd baseNativeAd, AdDataSource adDataSource) {
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return false;
        }
        try {
            return dispatcher.showPreloadedAd(baseNativeAd, adDataSource);
        } catch (Throwable unused) {
            return false;
        }
    }

    public boolean loadAd(AdConfigSource adConfigSource, AdDataSource adDataSource) {
        NativeAdDispatcher dispatcher = this.proxy;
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
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.handleAdEvent(i, 1, null);
        } catch (Throwable unused) {
        }
    }

    public void removeAdByPlacement(String str) {
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.removeAdByPlacement(str);
        } catch (Throwable unused) {
        }
    }

    public Object getLoadedAd(int i) {
        NativeAdDispatcher dispatcher = this.proxy;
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
        NativeAdDispatcher dispatcher = this.proxy;
        if (dispatcher == null) {
            return;
        }
        try {
            dispatcher.addLoadedAd(i, obj);
        } catch (Throwable unused) {
        }
    }
}
