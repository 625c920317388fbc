/*
 * Fronts the ad system for callers. It resolves raw ad keys through AdBridge, hands loading and
 * readiness checks to AdManager3, and hands native ad creation, opening and removal to AdManager.
 * It also keeps registries of load callbacks and banner listeners. The notify methods are the
 * return path: each looks up the listener or callback matching an AdSlot or key and forwards the
 * event. A callback or listener must be registered before the matching notify call, or the event
 * is silently dropped.
 */
package ad.manager;

import android.text.TextUtils;

import com.adsdk.bridge.AdBridge;
import com.strings.codec.StringDecoder;

import ads.nativead.view.BaseNativeAd;
import app.assets.crypto.Logger;
import app.singleton.SingletonBase;
import ad.sdk.bridge.AppHost;
import app.util.format.message.Constants;
import app.util.text.codec.impl.TextDecoder;

import java.util.HashMap;

/**
 * 门面管理器：
 * 1、对外提供广告的预加载（缓存）、展示、释放（销毁）、状态查询等功能
 * 2、接收外部输入，控制广告加载与展示
 * 3、回调广告结果给外部接收者
 * 4、处理广告外部实现接口的注册
 */
public class AdManager2 extends SingletonBase {
    /**
     * The instance comes from SingletonBase keyed by this class, so every caller shares the same
     * three maps.
     */
    public static AdManager2 getInstance() {
        return (AdManager2) SingletonBase.getInstance(AdManager2.class);
    }

    //< 存储加载广告回调 >
    private final HashMap<String, LoadCallback> callbacksByKey = new HashMap<>();

    /**
     * Keyed by resolved key and filled only by registerListener; findListener consults it only
     * after the slot-id map has no match.
     */
    private final HashMap<String, BannerListener> listenersByKey = new HashMap<>();
    /**
     * Keyed by AdSlot slot id and filled by loadAdWithListener and putListener; release removes a
     * slot's entry after dismissing it.
     */
    private final HashMap<Integer, BannerListener> listenersById = new HashMap<>();

    /**
     * When AppHost reports disabled the call does nothing; otherwise the key goes to
     * AdBridge.closeAd as given, without resolveKey.
     */
    public void removeKey(String key) {
        if (!AppHost.getInstance().isEnabled()) {
            return;
        }
        AdBridge.closeAd(key);
    }

    /**
     * 是否拥有对应key的广告
     *
     * @param key 广告id
     * @return 是否可以展示
     */
    public boolean isReadyFor(String key) {
        // A disabled host reports not ready without querying the bridge.
        if (!AppHost.getInstance().isEnabled()) {
            return false;
        }
        boolean ky = AdBridge.isAdReady(key);
        return ky;
    }



    /**
     * 加载广告
     *
     * @param keya              广告id
     * @param loadCallback      回调
     */
    public void loadAd(String keya, final LoadCallback loadCallback) {
        // The resolved key is used for the empty check and as the callback map key, while
        // AdManager3 receives the raw keya.
        String key = AdBridge.resolveKey(keya);
        StringBuilder builder = new StringBuilder();
        Logger.log(StringDecoder.decode(new byte[]{},9),Constants.joinDecoded(new byte[]{},181, builder, key));

        // TextUtils.isEmpty treats null and "" alike; either fails at once with onError followed
        // by onComplete, and AdManager3 is never called.
        if (TextUtils.isEmpty(key)) {
            if (loadCallback != null) {
                loadCallback.onError(new AdError(StringDecoder.decode(new byte[]{},96), StringDecoder.decode(new byte[]{},216)
                        , "", ""));
                loadCallback.onComplete();
            }
            return;
        }
        //广告加载
        int result = AdManager3.getInstance().loadAD(keya);
        Logger.log(TextDecoder.decode(new byte[]{},105),TextDecoder.decode(new byte[]{},73) + result);

        // Any negative result is a failure. Codes -1 to -5 each map to a fixed code and message
        // pair. Any other negative value, for example -7, takes its code from
        // Constants.text(result, "") with empty message fields. Zero or above counts as accepted.
        if (result < 0) {
            AdError adError;
            if (result == -1) {
                adError = new AdError(TextDecoder.decode(new byte[]{},219), StringDecoder.decode(new byte[]{},119), "", "");
            } else if (result == -2) {
                adError = new AdError(TextDecoder.decode(new byte[]{},126), StringDecoder.decode(new byte[]{},168), "", "");
            } else if (result == -3) {
                adError = new AdError(StringDecoder.decode(new byte[]{},39),TextDecoder.decode(new byte[]{},193),"","");
            } else if (result == -4) {
                adError = new AdError(StringDecoder.decode(new byte[]{},138),StringDecoder.decode(new byte[]{},65),"","");
            } else if (result == -5) {
                adError = new AdError(StringDecoder.decode(new byte[]{},253),TextDecoder.decode(new byte[]{},35),"","");
            } else {//其它错误
                adError = new AdError(Constants.text(result, ""), "", "", "");
            }
            Logger.log(TextDecoder.decode(new byte[]{},10),StringDecoder.decode(new byte[]{},185)+ adError.getCode());

            // On failure the callback is not stored, so later notifyCallback events for this key
            // reach it only if it was registered some other way.
            if (loadCallback != null) {
                loadCallback.onError(adError);
                loadCallback.onComplete();
            }
        } else {
            // Success stores the callback under the resolved key, replacing any earlier one, then
            // fires onReady; onComplete comes later through notifyCallbackReady. With a null
            // callback nothing is stored.
            if (loadCallback != null) {
                callbacksByKey.put(key, loadCallback);
                loadCallback.onReady();
            }
        }
    }
    //preload
    public void preload(String adKey){
        // With a null callback, failures are only logged, and a callback already registered for
        // the key is left in place.
        loadAd(adKey, null);
    }
    /**
     * 请求加载
     *
     * @param keya         加载key
     * @param loadCallback 加载回调
     * @param width        宽
     * @param height       高
     */
    public void loadAdWithSize(String keya, final LoadCallback loadCallback, int width, int height) {
        // Follows loadAd step for step, except that width and height are forwarded to
        // AdManager3.loadAD along with the raw key.
        String key = AdBridge.resolveKey(keya);
        StringBuilder builder = new StringBuilder();
        Logger.log(TextDecoder.decode(new byte[]{},137),Constants.joinDecoded(new byte[]{},213, builder, key));

        if (TextUtils.isEmpty(key)) {
            if (loadCallback != null) {
                loadCallback.onError(new AdError(StringDecoder.decode(new byte[]{},10), StringDecoder.decode(new byte[]{},76), "", ""));
                loadCallback.onComplete();
            }
            return;
        }
        //广告加载
        int result = AdManager3.getInstance().loadAD(keya, width, height);
        Logger.log(TextDecoder.decode(new byte[]{},55),StringDecoder.decode(new byte[]{},182) + result);

        if (result < 0) {
            AdError adError;
            if (result == -1) {
                adError = new AdError(StringDecoder.decode(new byte[]{},204), TextDecoder.decode(new byte[]{},107), "", "");
            } else if (result == -2) {
                adError = new AdError(TextDecoder.decode(new byte[]{},175), TextDecoder.decode(new byte[]{},48), "", "");
            } else if (result == -3) {
                adError = new AdError(TextDecoder.decode(new byte[]{},147),StringDecoder.decode(new byte[]{},74),"","");
            } else if (result == -4) {
                adError = new AdError(StringDecoder.decode(new byte[]{},253),TextDecoder.decode(new byte[]{},169),"","");
            } else if (result == -5) {
                adError = new AdError(StringDecoder.decode(new byte[]{},106),TextDecoder.decode(new byte[]{},242),"","");
            } else {  // 其它错误
                adError = new AdError(Constants.text(result, ""), "", "", "");
            }
            Logger.log(TextDecoder.decode(new byte[]{},11),StringDecoder.decode(new byte[]{},160) + adError.getCode());
            if (loadCallback != null) {
                loadCallback.onError(adError);
                loadCallback.onComplete();
            }
        } else {
            if (loadCallback != null) {
                callbacksByKey.put(key, loadCallback);
                loadCallback.onReady();
            }
        }
    }

    //获取广告配置项信息
    public AdSlot getReadyParam(String key) {
        // The key reaches AdManager3 as given; it is not passed through resolveKey here.
        AdManager3 adManager3 = AdManager3.getInstance();
        AdSlot adConfigInfo = adManager3.getReadyParam(key);
        return adConfigInfo;
    }

    /**
     * 设置广告监听者
     *
     * @param key           原始key
     * @param bannerListener 监听器
     */
    public void registerListener(String key, BannerListener bannerListener) {
        // Keys that resolve to empty are ignored without notice; a second listener for the same
        // resolved key replaces the first.
        String realKey = AdBridge.resolveKey(key);
        if (TextUtils.isEmpty(realKey)) {
            return;
        }
        listenersByKey.put(realKey, bannerListener);
    }

    public void registerCallback(final String keya, LoadCallback loadCallback) {
        // Attaches a callback without starting a load, under the same replace-on-duplicate rule as
        // loadAd.
        String key = AdBridge.resolveKey(keya);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        callbacksByKey.put(key, loadCallback);
    }

    //获取加载回调
    private LoadCallback getCallback(AdSlot adInfo) {
        LoadCallback loadCallback = null;
        // Looks up by the slot's key as stored. loadAdWithListener sets that key to the prefix
        // before the separator, so a callback is found only if it was registered under that same
        // string.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getKey())) {
            loadCallback = callbacksByKey.get(adInfo.getKey());
        }
        return loadCallback;
    }

    //获取广告加载监听器
    private BannerListener findListener(AdSlot adInfo) {
        if (adInfo != null) {
            // A slot-id match wins. Once the key map is non-empty and the slot has a key, its get
            // result is returned even when null, so the method ends there.
            if (listenersById.size() > 0 && listenersById.containsKey(adInfo.getSlotId())) {
                return listenersById.get(adInfo.getSlotId());
            }
            if (listenersByKey.size() > 0 && !TextUtils.isEmpty(adInfo.getKey())) {
                return listenersByKey.get(adInfo.getKey());
            }
        }
        return null;
    }







    //获取广告素材信息
    public BaseNativeAd getAdInfo(AdSlot param) {
        AdManager adManager = AdManager.getInstance();
        // Lookup of the native ad for the slot is delegated entirely to AdManager.
        BaseNativeAd adElement = adManager.findNativeAd(param);
        return adElement;
    }

    /**
     * 获取广告信息
     * @param key 广告原始id
     */
    public BaseNativeAd getAdInfoByKey(String key) {
        AdManager adManager = AdManager.getInstance();
        // createAd receives the raw key, not the resolved one.
        BaseNativeAd adElementImpl = adManager.createAd(key);
        return adElementImpl;
    }

    /**
     * 销毁广告
     *
     * @param param 参数
     */
    public void destroyAd(AdSlot param) {
        // A null slot is ignored rather than passed on.
        if (param != null) {
            AdManager.getInstance().removeAd(param);
        }
    }
    /**
     * 加载广告
     *
     * @param keya         加载key
     * @param param  广告配置信息
     * @param callback     回调
     * @param listener     监听器
     */
    public void loadAdWithListener(String keya, AdSlot param, AdDataSource callback
            , BannerListener listener) {
        String key = AdBridge.resolveKey(keya);
        StringBuilder builder = new StringBuilder();
        Logger.log(TextDecoder.decode(new byte[]{},210),Constants.concatDecoded(new byte[]{},4, builder, key));
        Logger.log(StringDecoder.decode(new byte[]{},39),StringDecoder.decode(new byte[]{},2) + listener);

        // The failure paths here report through listener.onFailed only; the AdDataSource callback
        // is not told.
        if (TextUtils.isEmpty(key)) {
            if (listener != null) {
                listener.onFailed(new AdError(StringDecoder.decode(new byte[]{},138), StringDecoder.decode(new byte[]{},58), "", ""));
            }
            return;
        }else {
            if (param == null) {
                if (listener != null) {
                    listener.onFailed(new AdError(TextDecoder.decode(new byte[]{},250), StringDecoder.decode(new byte[]{},75), "", ""));
                }
                return;
            }
            // Registering by slot id before openAd lets show, click and close events raised while
            // opening find this listener.
            if (listener != null) {
                listenersById.put(param.getSlotId(), listener);
            }
            // The key is cut at the first occurrence of a decoded separator, so the resolved key
            // must contain it: indexOf would return -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException. For "abc" + separator + "def", newKey is "abc".
            String newKey = key.substring(0, key.indexOf(StringDecoder.decode(new byte[]{},133)));
            StringBuilder keyBuilder = new StringBuilder();
            Logger.log(StringDecoder.decode(new byte[]{},132),Constants.joinDecoded(new byte[]{},119, keyBuilder, newKey));
            // The prefix becomes the slot key read by getCallback and findListener and is also
            // stored as a param, while the unresolved keya is kept as the raw key.
            param.setKey(newKey);

            param.putParam(StringDecoder.decode(new byte[]{},103), newKey);
            param.setRawKey(keya);
            AdManager.getInstance().openAd(param, callback);
        }
    }

    //释放广告
    public void release(AdSlot param) {
        Logger.log(TextDecoder.decode(new byte[]{},47),StringDecoder.decode(new byte[]{},6) + listenersByKey.size());
        // Dismissal is followed by removal from listenersById only. Entries in listenersByKey
        // stay, so a key-registered listener can get onDismiss again on later releases of slots
        // with that key.
        BannerListener bannerListener = findListener(param);
        if (bannerListener != null) {
            Logger.log(StringDecoder.decode(new byte[]{},182),StringDecoder.decode(new byte[]{},12));
            bannerListener.onDismiss(param);
            removeListenerById(param);
        }
    }


    /**
     * 广告加载监听器：展示、关闭、失败
     */
    public interface BannerListener {

        /**
         * 广告展示
         */
        void onShow(AdSlot param);

        /**
         * 广告点击
         */
        void onClick(AdSlot param);

        /**
         * 广告关闭
         */
        void onClose(AdSlot param);

        /**
         * 失败
         *
         * @param error 失败数据
         */
        void onFailed(AdError error);

        /**
         * 广告错误
         */
        void onError(AdSlot param, AdError error);

        /**
         * 广告释放
         */
        void onDismiss(AdSlot param);
    }



    /**
     * Each notify method resolves its target through findListener, so slot-id registrations take
     * precedence over key registrations.
     */
    public void notifyError(AdSlot param, AdError error) {
        BannerListener loadListener = findListener(param);
        if (loadListener != null) {
            loadListener.onError(param, error);
        }
    }

    public void notifyClick(AdSlot param) {
        BannerListener loadListener = findListener(param);
        if (loadListener != null) {
            loadListener.onClick(param);
        }
    }

    public void notifyShow(AdSlot param) {
        BannerListener loadListener = findListener(param);
        if (loadListener != null) {
            loadListener.onShow(param);
        }
    }

    public void notifyClose(AdSlot param) {
        BannerListener loadListener = findListener(param);
        Logger.log(TextDecoder.decode(new byte[]{},50),TextDecoder.decode(new byte[]{},116));
        if (loadListener != null) {
            Logger.log(StringDecoder.decode(new byte[]{},120),StringDecoder.decode(new byte[]{},234));
            loadListener.onClose(param);
        }
    }

    /**
     * The key is used directly, so it must already be in the resolved form that loadAd or
     * registerCallback stored; this delivers the onComplete that follows onReady.
     */
    public void notifyCallbackReady(String key) {
        LoadCallback callback = callbacksByKey.get(key);
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Found through getCallback, so the slot's key must equal the key the callback was stored
     * under.
     */
    public void notifyCallbackClick(AdSlot param) {
        LoadCallback callback = getCallback(param);
        if (callback != null) {
            callback.onClicked(param);
        }
    }

    public void notifyCallbackError(AdSlot param, AdError error) {
        LoadCallback callback = getCallback(param);
        if (callback != null) {
            callback.onDisplayError(param, error);
        }
    }

    /**
     * onReady, onComplete and onError come from the load methods and notifyCallbackReady;
     * onClicked and onDisplayError come from the notifyCallback methods.
     */
    public interface LoadCallback {
        void onReady();

        void onComplete();

        void onError(AdError error);

        void onClicked(AdSlot param);

        void onDisplayError(AdSlot param, AdError error);
    }

    /**
     * 释放
     *
     * @param param 参数
     */
    private void removeListenerById(AdSlot param) {
        // A null slot or an empty map returns early without touching the map.
        if (param == null || listenersById.size() <= 0) {
            return;
        }
        listenersById.remove(param.getSlotId());
    }

    //获取广告是否准备完毕
    public boolean isADReady(String adSource){
        // The ad source string reaches AdManager3 unchanged.
        AdManager3 adManager3 = AdManager3.getInstance();
        boolean result = adManager3.isADReady(adSource);
        return result;
    }

    /**
     * Exposes the same resolution the registries use, so callers can compute the key that
     * notifyCallbackReady expects.
     */
    public String transformKey(String key) {
        return AdBridge.resolveKey(key);
    }

    /**
     *
     * @param param 广告配置信息
     * @param bannerListener 监听器
     */
    public void putListener(AdSlot param, BannerListener bannerListener) {
        // Replaces any listener already held for the slot id; a null slot is ignored.
        if (param != null) {
            listenersById.put(param.getSlotId(), bannerListener);
        }
    }
}
