/*
 * Ties one named ad render to a single AdSlot record and forwards ad events to an optional
 * AdSlotListener. The named constructor registers the instance with AdManager3, and release undoes
 * that, marks the bound slot unbound and drops the listener. refreshState asks AdManager3 for a
 * render id: a negative id either uses a ready cached slot or reports an AdError, while a
 * non-negative id triggers onRefresh only when no usable cache exists. A slot arrives through
 * bindItem, onItemReady or setItemIfAbsent, and load or reportLoadError copies the stored bounds
 * into the slot's extras before passing it to AdManager.openAd.
 */
package app.ad.core.manager;

import app.assets.crypto.Logger;
import ad.manager.*;
import ads.nativead.view.BaseNativeAd;
import app.util.text.codec.bytes.ByteDecoder;
import com.adkit.keys.AdKeyHelper;
import com.strings.codec.StringDecoder;

public class BaseBindingFragment {

    /**
     * Used by AdManager3.loadAD, getAdKey and the cache key; it is public and mutable, so changing
     * it after binding makes getAdKey differ from the key already stored on the slot.
     */
    public String adName = "";
    /**
     * Null until a slot is bound; bindItem only fills it while null, so the first bound slot stays
     * until release.
     */
    private AdSlot adItem = null;
    private int height;
    private AdSlotListener listener = null;
    // 广告渲染器标识
    private int adId = -1;
    // 加载是否已发起
    private boolean loadStarted = false;
    // 是否已通知关闭广告
    private boolean closed = false;
    // 是否已销毁
    private boolean destroyed = false;
    /**
     * Set by the first onItemReady call and never reset, so later calls are ignored even after
     * release.
     */
    private boolean loadFinished = false;
    private int posX;
    private int posY;
    /**
     * Only setBoundsWithDepth sets this, and only refreshState's cache key reads it; bounds
     * default to 0 until a setter runs.
     */
    private int posZ;
    private int width;

    public static BaseBindingFragment create(String name) {
        return new BaseBindingFragment(name);
    }

    /**
     * Leaves adName empty and skips registration with AdManager3.
     */
    private BaseBindingFragment() {

    }

    private BaseBindingFragment(String name) {
        adName = name;
        // Registration happens in the constructor, so each created instance must later reach
        // release (via dispose or close) to be removed.
        AdManager3.getInstance().addRender(this);
    }

    /**
     * 获取绑定的广告数据
     *
     * @return 绑定的广告数据
     */
    public BaseNativeAd getAdInfo() {
        // The lookup uses the bound slot, which is null before binding and after release.
        return AdManager.getInstance().findNativeAd(adItem);
    }

    /**
     * 通知监听器广告展示
     */
    public void show() {
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * 销毁渲染器
     */
    public void dispose() {
        release();
    }

    /**
     * 查询是否可发起加载，要求广告绑定有效
     *
     * @return 是否可加载
     */
    public boolean canLoad() {
        // Mirrors the guard in load and reportLoadError: a slot whose status has reached
        // STATUS_LIMIT cannot be loaded.
        return adItem != null && adItem.getStatus() < AdSlot.STATUS_LIMIT;
    }

    /**
     * 查询加载是否已发起
     *
     * @return 加载是否已发起
     */
    public boolean isLoadStarted() {
        return loadStarted;
    }

    /**
     * 加载广告并绑定到渲染器
     *
     * @param callbackID 加载操作标识
     * @param task       子任务
     */
    public void load(String callbackID, AdDataSource task) {
        // Once destroyWith has run, loading is refused permanently.
        if (destroyed) {
            return;
        }
        if (adItem == null || adItem.getStatus() >= AdSlot.STATUS_LIMIT) {
            Logger.log(StringDecoder.decode(new byte[]{}, 231), ByteDecoder.decode(new byte[]{}, 132));
            return;
        }
        if (task == null) {
            Logger.log(ByteDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 158));
            return;
        }
        // Set before openAd so reportState will close the ad later even if opening fails.
        loadStarted = true;
        // Replaces the adName tag that bindItem stored with the caller's callbackID.
        adItem.setTag(callbackID);
        // Bounds are stored as strings, e.g. a width of 320 becomes "320".
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 142), width + "");
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 184), posX + "");
        adItem.putExtra(StringDecoder.decode(new byte[]{}, 122), posY + "");
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 74), height + "");
        AdManager.getInstance().openAd(adItem, task);
    }

    /**
     * 刷新广告，获取广告槽内广告状态
     */
    public void refreshState() {
        // Overwritten on every refresh; getAdId returns the latest value.
        adId = AdManager3.getInstance().loadAD(adName);
        String cacheKey = AdKeyHelper.buildCacheKey(adName, posY, height, width, posX, posZ);
        if (adId < 0) {
            // A cache state of 1 marks the cached slot as unusable.
            AdSlot cachedItem = AdManager3.getInstance().getReadyParam(getAdKey());
            if (cachedItem != null && cachedItem.getCacheState() != 1) {
                // 存在可用的缓存数据时直接使用
                onItemReady(cachedItem);
                return;
            }
            // Ids -1 to -5 map to fixed error texts; any other negative id, such as -7, becomes
            // AdError("-7", "", "", "").
            AdError error = adId == -1
                    ? new AdError(StringDecoder.decode(new byte[]{}, 234), ByteDecoder.decode(new byte[]{}, 131), "", "")
                    : adId == -2
                    ? new AdError(ByteDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 43), "", "")
                    : adId == -3
                    ? new AdError(ByteDecoder.decode(new byte[]{}, 233), ByteDecoder.decode(new byte[]{}, 77), "", "")
                    : adId == -4
                    ? new AdError(ByteDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 172), "", "")
                    : adId == -5
                    ? new AdError(ByteDecoder.decode(new byte[]{}, 158), ByteDecoder.decode(new byte[]{}, 215), "", "")
                    : new AdError(adId + "", "", "", "");
            if (listener != null) {
                // The listener gets the error first and then a failed load result.
                listener.onResult(error);
                listener.onLoadResult(false);
            }

        } else {
            AdSlot cachedItem = AdManager3.getInstance().getReadyParam(getAdKey());
            // With a valid id, nothing happens when a usable cached slot exists; otherwise the
            // listener is asked to refresh.
            if (cachedItem == null || cachedItem.getCacheState() == 1) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
    }

    /**
     * 通知渲染器广告状态更新
     */
    public void onRefreshed() {
        if (listener != null) {
            listener.onRefreshed();
        }
    }

    /**
     * 绑定数据，仅在尚未绑定时生效
     *
     * @param item 广告数据
     */
    public void bindItem(AdSlot item) {
        // Later items are ignored while a slot is bound; callers must pass a non-null item, which
        // onItemReady and setItemIfAbsent check first.
        if (adItem == null) {
            adItem = item;
            adItem.setAdKey(getAdKey());
            adItem.setTag(adName);
            // Bind state 1 marks the slot as bound; release sets it back to 0.
            adItem.setBindState(1);
        }
    }

    /**
     * 获得当前广告名所对应的key
     *
     * @return 广告名所对应的key
     */
    public String getAdKey() {
        return AdKeyHelper.getAdKey(adName);
    }

    /**
     * 关闭渲染器并通知监听器
     */
    public void close() {
        // The listener is notified before dispose because release clears it.
        if (listener != null) {
            listener.onClose();
        }
        dispose();
    }

    /**
     * 广告在屏幕内的位置、尺寸
     *
     * @param width  宽
     * @param posX   离X轴距离
     * @param posY   y轴距离
     * @param height 高
     */
    public void setBounds(int width, int posX, int posY, int height) {
        // Leaves posZ at its previous value.
        this.width = width;
        this.posX = posX;
        this.posY = posY;
        this.height = height;
    }

    /**
     * 通知渲染器被点击
     */
    public void onClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * 广告在屏幕内的位置和尺寸
     *
     * @param width  宽
     * @param posX   离X轴距离
     * @param posY   y轴距离
     * @param height 高
     * @param posZ   z轴的深度
     */
    public void setBoundsWithDepth(int width, int posX, int posY, int height, int posZ) {
        this.width = width;
        this.posX = posX;
        this.posY = posY;
        this.height = height;
        this.posZ = posZ;
    }

    /**
     * 广告数据加载完成后的回调，只处理一次
     *
     * @param value 加载结果
     */
    public void onItemReady(AdSlot value) {
        if (loadFinished) {
            return;
        }
        loadFinished = true;
        // A slot is bound only when none exists yet, so a null value with an existing slot still
        // reports success.
        if (value != null && adItem == null) {
            bindItem(value);
            if (listener != null) {
                listener.onLoaded();
            }
        }
        if (listener != null) {
            // Example: value null and nothing bound gives onLoadResult(false) without onLoaded; a
            // fresh value gives onLoaded then onLoadResult(true).
            listener.onLoadResult(!(adItem == null));
        }
    }

    /**
     * 将广告结果转发给监听器
     *
     * @param error 状态描述
     */
    public void onAdResult(AdError error) {
        if (listener != null) {
            listener.onResult(error);
        }
    }

    /**
     * 释放广告并解除绑定
     */
    public void release() {
        // After this, adItem is null, so canLoad returns false and load only logs and returns.
        AdManager3.getInstance().removeRender(this);
        if (adItem != null) {
            adItem.setBindState(0);
        }
        adItem = null;
        listener = null;
    }

    /**
     * 加载广告，不设置加载操作标识
     *
     * @param task 广告任务
     */
    public void reportLoadError(AdDataSource task) {
        // Same guards and openAd call as load, but the slot keeps the tag set in bindItem.
        if (destroyed) {
            return;
        }
        if (adItem == null || adItem.getStatus() >= AdSlot.STATUS_LIMIT) {
            Logger.log(StringDecoder.decode(new byte[]{}, 72), ByteDecoder.decode(new byte[]{}, 57));
            return;
        }
        if (task == null) {
            Logger.log(ByteDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 87));
            return;
        }
        loadStarted = true;
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 184), width + "");
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 66), posX + "");
        adItem.putExtra(ByteDecoder.decode(new byte[]{}, 10), posY + "");
        adItem.putExtra(StringDecoder.decode(new byte[]{}, 147), height + "");
        AdManager.getInstance().openAd(adItem, task);
    }

    /**
     * 将广告错误转发给监听器
     */
    public void onAdError(AdError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * 若尚未绑定广告数据，则绑定并通知加载完成
     *
     * @param item 广告数据
     */
    public void setItemIfAbsent(AdSlot item) {
        // Unlike onItemReady, this is not limited to one call and never sends onLoadResult.
        if (adItem == null && item != null) {
            bindItem(item);
            if (listener != null) {
                listener.onLoaded();
            }
        }
    }

    /**
     * 返回广告槽的标识
     *
     * @return 广告名
     */
    public String getAdName() {
        return adName;
    }

    /**
     * 记录当前的广告状态，已发起加载且未关闭时关闭广告
     */
    public void reportState() {
        String msg = ByteDecoder.decode(new byte[]{}, 27) + loadStarted
                + ByteDecoder.decode(new byte[]{}, 141) + closed;
        Logger.log(ByteDecoder.decode(new byte[]{}, 108), msg);
        // closeAD runs at most once per instance, since closed is never reset, and only after a
        // load was started.
        if (loadStarted && !closed) {
            closed = true;
            AdManager3.getInstance().closeAD(this);
        }
    }

    /**
     * 获取当前绑定的AdConfigSource对象
     *
     * @return AdConfigSource对象
     */
    public AdSlot getAdItem() {
        return adItem;
    }

    /**
     * 获取当前绑定的内置渲染器的标识
     *
     * @return 内置渲染器的标识
     */
    public int getAdId() {
        return adId;
    }

    /**
     * 销毁，销毁后不再发起加载
     *
     * @param lifecycle 生命周期
     */
    public void destroyWith(CoroutineUtils lifecycle) {
        // Only load and reportLoadError check this flag; refreshState and the listener callbacks
        // keep working.
        destroyed = true;
        lifecycle.cancel();
    }

    /**
     * Replaces any earlier listener; release sets it back to null, after which events are dropped.
     */
    public void setListener(AdSlotListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks are invoked synchronously from this class's methods, each guarded by a null check
     * on the listener.
     */
    public interface AdSlotListener {

        /**
         * 广告结果回调
         */
        void onResult(AdError result);

        /**
         * 广告加载成功后
         */
        void onLoaded();

        /**
         * 无可用缓存时的刷新回调
         */
        void onRefresh();

        /**
         * 广告加载结果回调
         *
         * @param result 是否成功
         */
        void onLoadResult(boolean result);

        /**
         * 广告数据更新的后回调
         */
        void onRefreshed();

        /**
         * Invoked by show().
         */
        void onShow();

        /**
         * 广告关闭时回调
         */
        void onClose();

        /**
         * 广告被点击时回调
         */
        void onAdClick();

        /**
         * 广告错误回调
         */
        void onError(AdError error);

    }
}
