/*
 * Shows native ads in template views. loadAd finds a loaded ad through the AdManager singleton and
 * picks a controller view from the slot type; one type is passed on to createAd, which picks by
 * format and template id. showAdWithListener then attaches a close listener, registers the
 * controller by slot id and shows it. Two SparseArrays keyed by slot id hold loaded ads and active
 * controllers, and the close listener clears both entries. reloadAd keeps one splash view in
 * currentAd, closing the old one before it shows a new one.
 */
package com.app.ads;

import ad.manager.AdSlot;
import ad.manager.AdDataSource;
import ad.manager.AdManager;
import ads.nativead.view.BaseNativeAd;
import ads.nativead.view.NativeAd;
import ads.sdk.nativead.view.template.BannerAdView;
import ads.sdk.nativead.view.template.BannerAdView2;
import ads.sdk.nativead.view.template.BannerAdView3;
import misadex.ads.core.nativead.template.BaseBindingFragment;
import ads.sdk.nativead.view.template.NativeAdView;
import ads.sdk.nativead.view.template.NativeGifAdView;
import ads.sdk.nativead.view.template.AdConfigSource;
import ads.sdk.nativead.view.template.NativeTextAdView;
import lib.sdk.ad.nativead.templates.SimpleAdView;
import ads.sdk.nativead.view.template.SplashAdView;
import ads.banner.view.AdController;
import ads.banner.view.BaseAdView;
import ads.banner.view.CloseListener;
import ad.sdk.bridge.AppHost;
import app.assets.crypto.Logger;
import lib.text.builder.core.impl.LogMessages;
import app.util.text.codec.impl.TextDecoder;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.strings.codec.StringDecoder;

public class AdDisplayManager {
    /**
     * Splash view set only by reloadAd, which closes the previous value before replacing it. The
     * close listener of any ad whose slot id is -1 sets it back to null.
     */
    private SplashAdView currentAd ;
    public String logTag = StringDecoder.decode(new byte[]{},69);
    /**
     * Loaded native ads keyed by slot id. addLoadedAd keeps the first ad stored for an id and
     * never stores a negative id.
     */
    private SparseArray<BaseNativeAd> loadedAds = new SparseArray<>();

    /**
     * Controllers currently shown, keyed by slot id. Negative ids are never stored, so an ad on
     * slot -1 is shown but cannot be found here.
     */
    private SparseArray<AdController> activeAds = new SparseArray<>();

    // Picks the template view for the config's ad format and template id.
    private AdController createAd(Context context, AdSlot adConfigSource, NativeAd nativeAd) {
        BaseAdView baseAdView;
        String adFormat = adConfigSource.getAdFormat();
        int templateId = adConfigSource.getTemplateId();
        // c stays 65535 when no format matches, and the result is then null, which loadAd reports
        // as an error. Each hash match is confirmed with equals, so a hash collision alone cannot
        // select a branch.
        char c = 65535;
        int hashCode = adFormat.hashCode();
        if (hashCode != -1396342996) {
            if (hashCode != -985760068) {
                if (hashCode != 108417) {
                    if (hashCode == 3226745 && adFormat.equals(StringDecoder.decode(new byte[]{},185))) {
                        c = 0;
                    }
                } else if (adFormat.equals(StringDecoder.decode(new byte[]{},169))) {
                    c = 1;
                }
            } else if (adFormat.equals(StringDecoder.decode(new byte[]{},22))) {
                c = 3;
            }
        } else if (adFormat.equals(TextDecoder.decode(new byte[]{},151))) {
            c = 2;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        baseAdView = null;
                    } else {
                        // For example, template 17 gives BannerAdView and template 20 falls
                        // through to BaseBindingFragment.
                        switch (templateId) {
                            case 16:
                            case 17:
                            case 18:
                                baseAdView = new BannerAdView(context, nativeAd);
                                break;
                            default:
                                baseAdView = new BaseBindingFragment(context, nativeAd);
                                break;
                        }
                    }
                } else if (templateId == 5) {
                    baseAdView = new AdConfigSource(context, nativeAd);
                } else if (templateId <= 5 || templateId >= 9) {
                    baseAdView = new NativeAdView(context, nativeAd);
                } else {
                    baseAdView = new BannerAdView2(context, nativeAd);
                }
            } else {
                baseAdView = new BannerAdView3(context, nativeAd);
            }
        } else {
            baseAdView = new NativeGifAdView(context, nativeAd);
        }
        return baseAdView;
    }

    private void showAdWithListener(final AdSlot adConfigSource, AdDataSource adDataSource, AdController adController) {
        // On close, any slot id other than -1 drops both the active controller and the loaded ad.
        // For -2, removeActiveAd ignores the negative id but removeAd still runs. Slot -1 clears
        // currentAd instead.
        adController.setOnCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                if (adConfigSource.getSlotId() != -1) {
                    AdDisplayManager.this.removeActiveAd(adConfigSource.getSlotId());
                    AdDisplayManager.this.removeAd(adConfigSource.getSlotId());
                    return;
                }
                AdDisplayManager.this.currentAd = null;
            }
        });
        addActiveAd(adConfigSource.getSlotId(), adController);
        // With no data source, the exposure listener built by AdManager for this slot is passed to
        // showAd.
        if (adDataSource != null) {
            adController.showAd(adDataSource);
        } else {
            adController.showAd(AdManager.getInstance().createExposureListener(adConfigSource));
        }
    }

    /**
     * Returns true only when a controller was built and shown. It returns false when no loaded ad
     * is found, the type matches nothing, or createAd returns null, and the last two cases also
     * remove the slot's loaded ad.
     */
    public boolean loadAd(AdSlot adConfigSource, AdDataSource adDataSource) {
        Logger.debug(this.logTag, StringDecoder.decode(new byte[]{},165) + adConfigSource.getSlotId());
        String type = adConfigSource.getType();
        AdController adController = null;
        BaseNativeAd obtainAd = AdManager.getInstance().findNativeAd(adConfigSource);
        Application application = AppHost.getInstance().getApplication();
        // This cast runs before the null check, but a null reference casts without error.
        NativeAd nativeAd = (NativeAd) obtainAd;
        String adName = adConfigSource.getAdName();
        if (obtainAd == null) {
            Logger.debug(this.logTag, StringDecoder.decode(new byte[]{},137));
            return false;
        }
        // c selects the controller: 0 for SimpleAdView, 1 for SplashAdView, 2 for a template from
        // createAd, and 65535 when no type matches.
        char c = 65535;
        int hashCode = type.hashCode();
        if (hashCode != -1643404568) {
            if (hashCode != 108417) {
                if (hashCode == 115328330 && type.equals(TextDecoder.decode(new byte[]{},137))) {
                    c = 0;
                }
            } else if (type.equals(StringDecoder.decode(new byte[]{},65))) {
                c = 2;
            }
        } else if (type.equals(TextDecoder.decode(new byte[]{},87))) {
            c = 1;
        }
        if (c == 0) {
            adController = new SimpleAdView(application, (NativeAd) obtainAd);
            // For type 0, an existing param value is copied under another key and a fixed param is
            // set before showing.
            adConfigSource.putParam(StringDecoder.decode(new byte[]{},153),adConfigSource.getParam(TextDecoder.decode(new byte[]{},16)));
            adConfigSource.putParam(StringDecoder.decode(new byte[]{},186),StringDecoder.decode(new byte[]{},200));
        } else if (c == 1) {
            adController = new SplashAdView(application, nativeAd);
        } else if (c != 2) {
            adConfigSource.setError(StringDecoder.decode(new byte[]{},60), TextDecoder.decode(new byte[]{},1) + adName);
            Logger.debug(this.logTag, TextDecoder.decode(new byte[]{},114) + adName);
            removeAd(adConfigSource.getSlotId());
            return false;
        } else {
            adController = createAd(application, adConfigSource, nativeAd);
        }
        if (adController == null) {
            adConfigSource.setError(StringDecoder.decode(new byte[]{},157),StringDecoder.decode(new byte[]{},77));
            Logger.debug(this.logTag, TextDecoder.decode(new byte[]{},48));
            removeAd(adConfigSource.getSlotId());
            return false;
        }
        showAdWithListener(adConfigSource, adDataSource, adController);
        return true;
    }

    /**
     * Drops only the loaded ad for slot i and logs the map size before and after. Any active
     * controller for i stays registered.
     */
    public void removeAd(int i) {
        Logger.info(this.logTag, TextDecoder.decode(new byte[]{},80));
        if (this.loadedAds.get(i) != null) {
            StringBuilder builder = new StringBuilder();
            LogMessages.appendDecoded(new byte[]{}, 86, builder, i);
            Logger.info(this.logTag, builder.append(StringDecoder.decode(new byte[]{},21)).append(this.loadedAds.size()).toString());
            this.loadedAds.remove(i);
            Logger.info(this.logTag, TextDecoder.decode(new byte[]{},194) + this.loadedAds.size());
            return;
        }
        Logger.info(this.logTag, StringDecoder.decode(new byte[]{},165) + i);
    }

    /**
     * Shows an already loaded ad in a text template, using the slot config the ad carries. Any
     * Throwable from construction or showing is printed and turned into false.
     */
    public boolean showPreloadedAd(BaseNativeAd baseNativeAd, AdDataSource adDataSource) {
        try {
            showAdWithListener(baseNativeAd.getAdParam(), adDataSource, new NativeTextAdView(AppHost.getInstance().getApplication(), (NativeAd) baseNativeAd));
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Scans loaded ads in index order and closes the first one whose placement equals str and that
     * has an active controller, so each call closes at most one ad. TextUtils.equals treats two
     * nulls as equal. Any exception is logged and ends the scan.
     */
    public void removeAdByPlacement(String str) {
        int i = 0;
        while (true) {
            try {
                if (i >= this.loadedAds.size()) {
                    return;
                }
                AdSlot adParam = this.loadedAds.valueAt(i).getAdParam();
                Logger.info(TextDecoder.decode(new byte[]{},144), StringDecoder.decode(new byte[]{},33) + adParam.getPlacement());
                if (TextUtils.equals(adParam.getPlacement(), str) && this.activeAds.get(adParam.getSlotId()) != null) {
                    Logger.warn(TextDecoder.decode(new byte[]{},107), StringDecoder.decode(new byte[]{},195) + adParam.getSlotId());
                    closeAd(adParam.getSlotId());
                    return;
                }
                i++;
            } catch (Exception e) {
                Logger.error(TextDecoder.decode(new byte[]{},236),StringDecoder.decode(new byte[]{},128), e);
                return;
            }
        }
    }

    public void addActiveAd(int i, AdController adController) {
        if (i >= 0) {
            this.activeAds.put(i, adController);
        }
    }

    /**
     * Keeps the first ad stored for a slot, so a second add with the same id does not replace it.
     * The cast fails if obj is not a BaseNativeAd.
     */
    public void addLoadedAd(int i, Object obj) {
        if (i >= 0) {
            if (this.loadedAds.get(i) == null) {
                this.loadedAds.put(i, (BaseNativeAd) obj);
            }
        }
    }

    public void removeActiveAd(int i) {
        if (i >= 0) {
            this.activeAds.remove(i);
        }
    }

    public void reloadAd(BaseNativeAd baseNativeAd) {
        // The old splash view is closed first, so currentAd holds one view at a time. The new one
        // is registered in activeAds only if its slot id is non-negative.
        SplashAdView splashAdView = this.currentAd;
        if (splashAdView != null) {
            splashAdView.closeAd();
        }
        AdSlot adParam = baseNativeAd.getAdParam();
        this.currentAd = new SplashAdView(AppHost.getInstance().getApplication(), (NativeAd) baseNativeAd);
        showAdWithListener(adParam, AdManager.getInstance().createExposureListener(adParam), this.currentAd);
    }

    public void closeAd(int i) {
        // A negative or unknown id finds no controller, and the call then does nothing.
        AdController activeAd = getActiveAd(i);
        if (activeAd != null) {
            activeAd.closeAd();
        }
    }

    public AdController getActiveAd(int i) {
        if (i >= 0) {
            return this.activeAds.get(i);
        }
        return null;
    }

    /**
     * Merges the given config into the slot that AdManager holds, then closes that slot's active
     * controller if one exists. Returns false on every path, whether or not the slot was found.
     */
    public boolean updateAd(AdSlot adConfigSource) {
        AdSlot findConfig = AdManager.getInstance().getAdSlot(adConfigSource.getSlotId());
        if (findConfig != null) {
            findConfig.update(adConfigSource);
            AdController adController = this.activeAds.get(adConfigSource.getSlotId());
            if (adController != null) {
                adController.closeAd();
            }
        }
        return false;
    }

    // Event type 1 is forwarded as a click to the active ad.
    public void handleAdEvent(int i, int i2, Object obj) {
        // obj is not read here. An unknown slot id yields null, so the event is dropped.
        AdController adController = this.activeAds.get(i);
        if (i2 == 1 && adController != null) {
            adController.onClick();
        }
    }

    /**
     * Returns null for a negative id, and also for an id with no stored ad.
     */
    public Object getLoadedAd(int i) {
        if (i >= 0) {
            return this.loadedAds.get(i);
        }
        return null;
    }

}
