/*
 * Keeps a registry of ad slots keyed by integer id and routes work on them to adapter objects that
 * are discovered at startup. applicationAttachBaseContext has to run first: it stores the
 * Application, reads adapter class names from XML asset files, creates and initialises each
 * adapter, and only then forwards the lifecycle call. Until then findAdapter finds nothing. Most
 * entry points take a JSON string, turn it into a string map, look the slot up by its id entry,
 * and post the load, open, check or close work to the UI thread. getLayout builds FrameLayout
 * containers for each activity on first use, and the layout-state methods resize, show or hide
 * them depending on the ecpm value.
 */
package ad.manager;

import app.ad.image.ImageUtils;
import ads.nativead.view.BaseNativeAd;
import app.singleton.SingletonBase;
import app.assets.crypto.Logger;
import app.assets.crypto.MainHandler;
import app.assets.crypto.UiThread;
import app.sdk.core.ads.wrapper.SdkWrapper;
import ad.sdk.bridge.AppHost;
import app.core.manager.events.RateLimitedLogger;
import ads.splash.SplashAdManager;
import com.strings.codec.text.util.StringCodec;
import app.text.concat.helper.MessageBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adsdk.bridge.AdBridge;
import com.strings.codec.StringDecoder;
import com.qq.e.base.IInApp;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 广告管理核心
 */
public final class AdManager extends SingletonBase {
    /**
     * Read and written only through isEnabled and setEnabled.
     */
    private boolean enabled = true;
    /**
     * Set by both applicationAttachBaseContext and applicationOnCreate. loadAdapterNames reads
     * assets through it, and a NullPointerException from a null value there is not among the
     * exceptions that method catches.
     */
    private Application application = null;
    /**
     * Filled by initAdapters in the order of adapterClassNames. It holds only adapters whose init
     * returned true. findAdapter returns the first entry whose name matches, ignoring case.
     */
    private List<BaseAdAdapter> adapters = new ArrayList<BaseAdAdapter>();
    /**
     * Maps each slot id to its slot. registerAd inserts entries, while removeAd and cleanupAds
     * delete them. showNativeAd and openAd run cleanupAds once the map holds more than 30 entries.
     */
    private ConcurrentHashMap<Integer, AdSlot> ads = new ConcurrentHashMap<Integer, AdSlot>();
    /**
     * Static, so it is shared by every instance. loadAdapterNames clears and refills it without
     * duplicates, and initAdapters consumes it.
     */
    private static final List<String> adapterClassNames = new ArrayList<String>();
    /**
     * The static block at the end sets this to true. While it is true, the class-loader check in
     * loadAdapter cannot throw.
     */
    private static final boolean assertionsDisabled;

    private int layoutState = 1; // 0 hide, 1 visible
    /**
     * Returned by both getEcpm and getState. The layout methods treat it as a display mode: 1
     * changes only the container size, 2 changes size and visibility in activateLayouts and
     * deactivateLayouts, and any other value changes only visibility.
     */
    private int ecpm = 0;
    /**
     * -3 means no saved width. deactivateLayouts saves the container's width here before shrinking
     * it to 1x1, and activateLayouts puts it back and resets the field to -3. Example: a
     * 720-pixel-wide container is saved as 720 and shrunk; on reactivation its width becomes 720
     * again and this field returns to -3.
     */
    private int adWidth = -3;

    /**
     * The key is the activity's hashCode written as a decimal string. The value maps tag strings
     * to containers, and several tags can share one container. activityOnDestroy drops the entry
     * so that getLayout rebuilds the set for the next activity.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> frameLayoutMap = new ConcurrentHashMap<String, HashMap<String, FrameLayout>>();
    /**
     * getLayout sets this to three fifths of the longer screen side, or to -1 (MATCH_PARENT). It
     * is used as the width of one container and as the fallback width in activateLayouts.
     */
    private int screenHeight = -1;

    public AdManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Must run after loadAdapterNames. Otherwise the name list is empty and no adapter gets
     * created.
     */
    private void initAdapters() {
        for (String adapterClassName : adapterClassNames) {
            loadAdapter(adapterClassName);
        }
    }

    /**
     * Static accessor that returns the ecpm field. The posted layout runnables read the mode
     * through it.
     */
    public static int getState(AdManager manager) {
        return manager.ecpm;
    }

    /**
     * Because updateParam is true here, a lookup map with more than five entries also overwrites
     * the found slot's parameters.
     */
    private AdSlot findAdFromMap(HashMap<String, String> valueMap) {
        return findAd(valueMap, true);
    }

    /**
     * Logs the slot's type, placement and layout code, then sets the gravity of one container for
     * matching slots only. It is called from openAd before the adapter opens the slot.
     */
    private void updateLayoutGravity(AdSlot slot) {
        String adType = slot.getType();
        String placementType = slot.getPlacement();
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecoded(new byte[0], 251, builder, adType);
        MessageBuilder.appendDecoded(new byte[0], 201, builder, placementType);
        String message = builder.append(StringDecoder.decode(new byte[0], 57)).append(slot.getLayoutCode()).toString();
        Logger.log(StringDecoder.decode(new byte[0], 244), message);

        // Only two ad types and two placement values reposition the container; every other slot
        // leaves it as it is.
        if (TextUtils.equals(adType, StringCodec.decode(new byte[0], 147))
                || TextUtils.equals(adType, StringDecoder.decode(new byte[0], 165))
                || TextUtils.equals(placementType, StringCodec.decode(new byte[0], 248))
                || TextUtils.equals(placementType, StringDecoder.decode(new byte[0], 46))) {
            // getLayout returns null when there is no current activity, and the cast needs
            // FrameLayout.LayoutParams. The resulting NullPointerException or ClassCastException
            // is caught and logged, and the gravity stays unchanged.
            try {
                int layoutPriority = slot.getLayoutCode();
                FrameLayout adLayout = this.getLayout(StringDecoder.decode(new byte[0], 220));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adLayout.getLayoutParams();
                // A code below 100 means bottom-centre. A code of 100 or more stores the code
                // minus 100 as a slot parameter and means top-centre. Example: 130 stores "30" and
                // pins the container to the top, while 40 pins it to the bottom and leaves the
                // parameters untouched.
                if (layoutPriority < 100) {
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } else {
                    int newPriority = layoutPriority - 100;
                    slot.putParam(StringCodec.decode(new byte[0], 61), "" + newPriority);
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                }
                adLayout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[0], 58), StringDecoder.decode(new byte[0], 134), e);
            }
        }
    }

    /**
     * Delegates to SingletonBase with this class as the key and casts the result back.
     */
    public static AdManager getInstance() {
        return (AdManager) getInstance(AdManager.class);
    }

    public static int getScreenHeight(AdManager manager) {
        return manager.screenHeight;
    }

    /**
     * Returns null for a null map or a map without the id entry. A non-numeric id makes
     * Integer.parseInt throw NumberFormatException, which is not caught here and reaches the
     * caller. Parameters are merged into the slot only when updateParam is set and the map has
     * more than five entries, so a bare id lookup never overwrites them.
     */
    private AdSlot findAd(HashMap<String, String> valueMap, boolean updateParam) {
        if (valueMap == null) {
            return null;
        }
        String adIdStr = valueMap.get(StringDecoder.decode(new byte[0], 212));
        if (adIdStr == null) {
            return null;
        }
        int adId = Integer.parseInt(adIdStr);
        AdSlot adSlot = ads.get(adId);
        if (updateParam && adSlot != null && valueMap.size() > 5) {
            adSlot.applyParams(valueMap);
        }
        return adSlot;
    }

    /**
     * Loads the class through this class's own loader and instantiates it with its no-argument
     * constructor only if it extends BaseAdAdapter. The adapter is kept only when init returns
     * true. It receives currentActivity(), which can be null this early in startup. Any exception,
     * such as ClassNotFoundException or InstantiationException, is printed and that adapter is
     * skipped without stopping the others.
     */
    private void loadAdapter(String className) {
        if (className == null) {
            return;
        }
        ClassLoader classLoader = AdManager.class.getClassLoader();
        try {
            if (!AdManager.assertionsDisabled && classLoader == null) {
                throw new AssertionError();
            }
            Class<BaseAdAdapter> adapterType = BaseAdAdapter.class;
            Class adapterClass = classLoader.loadClass(className);
            if (adapterType.isAssignableFrom(adapterClass)) {
                BaseAdAdapter adapter = (BaseAdAdapter) adapterClass.newInstance();
                if (adapter.init(currentActivity())) {
                    this.adapters.add(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the width it stored, like a generated field setter, so the anonymous runnables can
     * write the private field.
     */
    public static int setAdWidth(AdManager manager, int width) {
        manager.adWidth = width;
        return width;
    }

    /**
     * For slots whose placement matches either of two values, posts runInitializer through
     * MainHandler to run 2000 ms later. Other placements do nothing.
     */
    private void scheduleCheck(AdSlot slot) {
        if (slot != null && slot.getPlacement().equals(StringDecoder.decode(new byte[0], 239)) || slot.getPlacement().equals(StringCodec.decode(new byte[0], 169))) {
            MainHandler.postDelayed(new Runnable() {
                public void run() {
                    AdManager.this.runInitializer();
                }
            }, 2000L);
        }
    }

    public static int getAdWidth(AdManager manager) {
        return manager.adWidth;
    }

    /**
     * findAdFromMap may already merge the map into the slot, and applyParams merges it again here
     * regardless of map size. openAd then runs on the UI thread with a fresh exposure listener.
     * The synchronized block covers only posting the runnable, not running it.
     */
    public void receiveAd(String jsonMap) {
        HashMap<String, String> valueMap = ImageUtils.parseJsonToMap(jsonMap);
        AdSlot adSlot = findAdFromMap(valueMap);
        if (adSlot != null) {
            adSlot.applyParams(valueMap);
            synchronized (this) {
                UiThread.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.openAd(adSlot, AdManager.this.createExposureListener(adSlot));
                    }
                });
            }
        }
    }

    /**
     * Does nothing when parseFrom rejects the raw string. The slot goes into the registry before
     * the UI-thread work is posted, so lookups by its id succeed straight away. A slot whose
     * adapter is missing stays registered but gets a failure report.
     */
    public void registerAd(String rawAd) {
        final AdSlot adSlot = new AdSlot();
        if (adSlot.parseFrom(rawAd)) {
            synchronized (this) {
                ads.put(adSlot.getId(), adSlot);
                UiThread.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String adapterName = adSlot.getAdapterName();
                        BaseAdAdapter adapter = AdManager.this.findAdapter(adapterName);
                        if (adapter != null) {
                            // Exact matches on three types, or a type containing a given
                            // substring, select native-style loading. For these, the callback
                            // below keeps the loaded view.
                            if (adSlot.getType().equals(StringDecoder.decode(new byte[0], 9)) || adSlot.getType().equals(StringCodec.decode(new byte[0], 198)) ||
                                    adSlot.getType().contains(StringCodec.decode(new byte[0], 56)) || adSlot.getType().equals(StringCodec.decode(new byte[0], 111))) {
                                adSlot.setLoadCallback(new AdSlot.LoadCallback() {
                                    @Override
                                    public void onFailed(String code, String message) {
                                        String adKey = StringDecoder.decode(new byte[0], 20) + adSlot.getId();
                                        Logger.log(StringDecoder.decode(new byte[0], 61), adKey);
                                    }

                                    @Override
                                    public void onLoaded(BaseNativeAd nativeAd) {
                                        // Keyed by slot id. findNativeAd, and through it openAd
                                        // and closeSlot, later fetch the preloaded view from here.
                                        ActionResult.getInstance().addLoadedAd(adSlot.getId(), nativeAd);
                                        String adKey = StringCodec.decode(new byte[0], 114) + adSlot.getId();
                                        Logger.log(StringCodec.decode(new byte[0], 160), adKey);
                                    }
                                });
                            }
                            // The slot is prepared before the adapter starts loading, and the
                            // request is then counted per ad type.
                            adSlot.prepare();
                            adapter.loadAD(adSlot);
                            RateLimitedLogger.getInstance2().recordRequest(adSlot.getType());
                        } else {
                            // The error code is passed as an empty string. Only the message
                            // carries the adapter name.
                            adSlot.reportFailure("", StringCodec.decode(new byte[0], 2) + adapterName);
                            StringBuilder builder = new StringBuilder();
                            String requestKey = MessageBuilder.buildDecoded(new byte[0], 116, builder, adapterName);
                            Logger.log(StringDecoder.decode(new byte[0], 131), requestKey);
                        }
                    }
                });
            }
        }
    }

    /**
     * Drops the slot from the registry. For two types it also drops its preloaded view from
     * ActionResult, and then it releases the slot. A null slot is ignored, and a slot that is not
     * registered is still released.
     */
    public void removeAd(AdSlot adSlot) {
        if (adSlot != null) {
            int adId = adSlot.getId();
            if (ads.containsKey(adId)) {
                ads.remove(adId);
            }
            String adType = adSlot.getType();
            if (adType.equalsIgnoreCase(StringDecoder.decode(new byte[0], 73)) || adType.equalsIgnoreCase(StringCodec.decode(new byte[0], 3))) {
                ActionResult.getInstance().removeAd(adId);
            }
            adSlot.release();
        }
    }

    /**
     * Returns 0 for a negative or unknown id.
     */
    public int getEcpmById(int adId) {
        AdSlot adSlot = getAdSlot(adId);
        return adSlot != null ? adSlot.getEcpmValue() : 0;
    }

    public int getEcpm() {
        return this.ecpm;
    }

    /**
     * Builds the listener that adapters use to place an ad view. onViewEvent dismisses the slot
     * for two types and one placement, then puts the view into the container named by layoutName
     * through the singleton. getParent returns the container for the slot's own placement, and
     * getActivity follows currentActivity.
     */
    public AdDataSource createExposureListener(final AdSlot adSlot) {
        return new AdDialogCallback() {
            public void onViewEvent(View adView, String layoutName) {
                if (adSlot != null && (adSlot.getType().equals(StringDecoder.decode(new byte[0], 213))
                        || adSlot.getType().equals(StringCodec.decode(new byte[0], 8))
                        || adSlot.getPlacement().equals(StringDecoder.decode(new byte[0], 126)))) {
                    adSlot.dismiss();
                }
                AdManager.getInstance().addToLayout(adView, layoutName);
            }

            public Activity getActivity() {
                return AdManager.this.currentActivity();
            }

            public ViewGroup getParent() {
                return AdManager.this.getLayout(adSlot.getPlacement());
            }
        };
    }

    /**
     * Asks the slot's adapter to check it on the UI thread. When no adapter matches, it only logs;
     * the slot is neither changed nor removed.
     */
    public void checkAd(String payload) {
        HashMap<String, String> valueMap = ImageUtils.parseJsonToMap(payload);
        final AdSlot adSlot = this.findAdFromMap(valueMap);
        if (adSlot != null) {
            synchronized (this) {
                UiThread.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String adapterName = adSlot.getAdapterName();
                        BaseAdAdapter adapter = AdManager.this.findAdapter(adapterName);
                        if (adapter != null) {
                            adapter.checkAD(adSlot);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            String logMessage = MessageBuilder.composeDecoded(new byte[0], 239, builder, adapterName);
                            Logger.log(StringCodec.decode(new byte[0], 81), logMessage);
                        }
                    }
                });
            }
        }
    }

    /**
     * Resolves an asset directory through SdkWrapper and parses every file in it with a given
     * suffix as XML. From each file it takes the text of the first element with a given tag and
     * adds it to adapterClassNames if not already present, so two files naming the same class give
     * one entry. An IO or parse error in one file ends the whole scan, and names collected before
     * it are kept.
     */
    public void loadAdapterNames() {
        adapterClassNames.clear();
        try {
            String nativeAdDir = SdkWrapper.shared().resolveSingle(StringDecoder.decode(new byte[0], 207));
            String[] fileNames = this.application.getAssets().list(nativeAdDir);

            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    if (fileName.endsWith(StringDecoder.decode(new byte[0], 155))) {
                        InputStream assetStream = this.application.getAssets().open(nativeAdDir + StringDecoder.decode(new byte[0], 50) + fileName);
                        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                        Document doc = dBuilder.parse(assetStream);
                        Element root = doc.getDocumentElement();

                        if (root != null) {
                            NodeList adapterList = root.getElementsByTagName(StringDecoder.decode(new byte[0], 154));
                            Element adapterNode = (Element) adapterList.item(0);

                            if (adapterNode != null && !adapterClassNames.contains(adapterNode.getTextContent())) {
                                adapterClassNames.add(adapterNode.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * On the UI thread, ecpm 1 shrinks the container to 1x1 pixels while leaving it visible; any
     * other value makes it INVISIBLE at its current size. Nothing happens when getLayout returns
     * null.
     */
    public void hideLayout() {
        UiThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout adLayout = getLayout(StringDecoder.decode(new byte[0], 45));
                Log.i(StringDecoder.decode(new byte[0], 89), StringCodec.decode(new byte[0], 18) + getState(AdManager.this));
                if (adLayout != null) {
                    if (getState(AdManager.this) != 1) {
                        adLayout.setVisibility(View.INVISIBLE);
                    } else {
                        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                        layoutParams.height = 1;
                        layoutParams.width = 1;
                        adLayout.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * 1 after activateLayouts has been accepted and 0 after deactivateLayouts has been accepted;
     * it starts at 1.
     */
    public int getLayoutState() {
        return this.layoutState;
    }

    /**
     * Returns the field itself, so changes made by callers act on the live registry.
     */
    public ConcurrentHashMap<Integer, AdSlot> getAds() {
        return this.ads;
    }

    /**
     * Needs a view that carries a slot. The stored slot with the same id receives the view's slot
     * data, and the call then hands off to ActionResult.showPreloadedAd. If no slot is stored
     * under that id, update throws, and the empty catch turns this and any other exception into a
     * false return.
     */
    public boolean showNativeAd(BaseNativeAd view, AdDataSource listener) {
        if (view != null && view.getAdParam() != null) {
            try {
                AdSlot adSlot = view.getAdParam();
                AdSlot storedSlot = getAdSlot(adSlot.getId());
                HashMap<String, String> valueMap = adSlot.getParams();
                if (!adSlot.getPlacement().equals(StringDecoder.decode(new byte[0], 2))) {
                    RateLimitedLogger.getInstance2().logParams(valueMap);
                }
                storedSlot.update(adSlot);
                // Example: with 31 entries, cleanupAds removes only expired or failed slots, so
                // the map can remain above 30 if the other slots are still live.
                if (this.ads.size() > 30) {
                    this.cleanupAds();
                }
                Logger.log(StringDecoder.decode(new byte[0], 162), StringCodec.decode(new byte[0], 229) + adSlot);
                this.scheduleCheck(adSlot);
                return ActionResult.getInstance().showPreloadedAd(view, listener);
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Main open path. It merges the caller's slot into the stored one, counts parameters except
     * for one placement, trims the registry, may schedule runInitializer, and sets container
     * gravity. The ad type then decides the route: ActionResult for preloaded kinds, otherwise the
     * adapter's openAD. A null adSlot throws at once because its id is read first.
     */
    public boolean openAd(AdSlot adSlot, AdDataSource adDataSource) {
        AdSlot existingSlot = this.getAdSlot(adSlot.getId());
        if (existingSlot != null) {
            HashMap<String, String> paramMap = existingSlot.getParams();
            if (!adSlot.getPlacement().equals(StringCodec.decode(new byte[0], 71))) {
                RateLimitedLogger.getInstance2().logParams(paramMap);
            }
            existingSlot.update(adSlot);
            String adapterName = existingSlot.getAdapterName();
            if (this.ads.size() > 30) {
                this.cleanupAds();
            }

            String logMessage = StringCodec.decode(new byte[0], 221) + existingSlot;
            Logger.log(StringDecoder.decode(new byte[0], 159), logMessage);
            this.scheduleCheck(existingSlot);
            BaseAdAdapter adapter = this.findAdapter(adapterName);
            String adType = existingSlot.getType();
            this.updateLayoutGravity(existingSlot);

            // With no adapter, the slot gets an error report and its preloaded view is dropped, so
            // a later show cannot use it.
            if (adapter == null) {
                existingSlot.reportError("", StringDecoder.decode(new byte[0], 52) + adapterName);
                StringBuilder builder = new StringBuilder();
                String missingMessage = MessageBuilder.buildDecoded(new byte[0], 90, builder, adapterName);
                Logger.log(StringDecoder.decode(new byte[0], 175), missingMessage);
                ActionResult.getInstance().removeAd(existingSlot.getId());
                return false;
            } else if (adType.equalsIgnoreCase(StringCodec.decode(new byte[0], 62))
                    || adType.equalsIgnoreCase(StringDecoder.decode(new byte[0], 195))) {
                return ActionResult.getInstance().loadAd(existingSlot, adDataSource);
            } else {
                // A further type goes to ActionResult only when a preloaded view exists. Without
                // one, it falls through to the adapter like any other type.
                BaseNativeAd nativeAd = this.findNativeAd(adSlot);
                if (nativeAd != null) {
                    String currentType = existingSlot.getType();
                    if (TextUtils.equals(StringDecoder.decode(new byte[0], 188), currentType)) {
                        return ActionResult.getInstance().loadAd(existingSlot, adDataSource);
                    }
                }

                // The slot is prepared and marked opened before the adapter is called. The true
                // return only means the adapter was asked to open the slot, not that it showed
                // anything.
                existingSlot.prepareOpen();
                existingSlot.markOpened();

                if (adDataSource != null) {
                    adapter.openAD(existingSlot, adDataSource);
                } else {
                    adapter.openAD(existingSlot, this.createExposureListener(existingSlot));
                }

                return true;
            }
        }

        // Reached only when no slot is stored under the given id.
        Logger.warn(StringDecoder.decode(new byte[0], 60), StringCodec.decode(new byte[0], 219));
        return false;
    }

    public boolean isTestMode() {
        return false;
    }

    /**
     * Uses findAd with updateParam false, so toggling a slot never overwrites its parameters.
     * Unknown ids are ignored.
     */
    public void setAdEnabled(String json, boolean enabled) {
        HashMap<String, String> params = ImageUtils.parseJsonToMap(json);
        AdSlot adSlot = findAd(params, false);
        if (adSlot != null) {
            if (enabled) {
                adSlot.enable();
            } else {
                adSlot.disable();
            }
        }
    }

    public void onEvent(String event, int value) {
    }

    /**
     * Puts a view into the container for a tag, and does nothing when getLayout returns null. For
     * all but two tags the container is cleared first, so it holds one ad at a time. Two other
     * tags give the view centred MATCH_PARENT by WRAP_CONTENT params if it has none, and two more
     * install an empty click listener, which makes the view consume taps. If the view already has
     * a parent, that parent is added instead of the view.
     */
    public void addToLayout(final View view, String tag) {
        FrameLayout layout = this.getLayout(tag);
        if (layout != null) {
            if ((!StringCodec.decode(new byte[0], 191).equals(tag))
                    && (!StringDecoder.decode(new byte[0], 84).equals(tag))) {
                layout.removeAllViews();
            }

            if (!StringCodec.decode(new byte[0], 157).equals(tag)
                    && !StringCodec.decode(new byte[0], 192).equals(tag)) {
                if (StringCodec.decode(new byte[0], 95).equals(tag)
                        || StringCodec.decode(new byte[0], 77).equals(tag)) {
                    view.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View clicked) {
                        }
                    });
                }
            } else {
                // A view whose params are not FrameLayout.LayoutParams throws ClassCastException
                // here. It is logged at debug level, and the view is still added below.
                try {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        // 17 is Gravity.CENTER, so the view is centred both ways.
                        layoutParams.gravity = 17;
                    }

                    view.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    String message = e.getMessage();
                    Logger.debug(StringDecoder.decode(new byte[0], 106), message);
                }
            }

            View child = view.getParent() != null ? ((View) view.getParent()) : view;
            layout.addView(child);
        }
    }

    public void activityOnCreate(Activity activity) {
    }

    /**
     * Every adapter gets onDestroy no matter which activity ended. Only that activity's container
     * map is dropped, and its views are not removed here.
     */
    public void activityOnDestroy(Activity activity) {
        for (BaseAdAdapter adapter : this.adapters) {
            if (adapter != null) {
                adapter.onDestroy();
            }
        }

        String activityKey = "" + activity.hashCode();
        if (this.frameLayoutMap.containsKey(activityKey)) {
            this.frameLayoutMap.remove(activityKey);
        }
    }

    /**
     * Forwards the pause to every non-null adapter in load order.
     */
    public void activityOnPause(Activity activity) {
        Iterator<BaseAdAdapter> iterator = this.adapters.iterator();
        while (iterator.hasNext()) {
            BaseAdAdapter adapter = iterator.next();
            if (adapter == null) {
                continue;
            }
            adapter.onPause();
        }
    }

    /**
     * Logs, then forwards the resume to every non-null adapter in load order.
     */
    public void activityOnResume(Activity activity) {
        Logger.log(StringCodec.decode(new byte[0], 10), StringDecoder.decode(new byte[0], 226));
        Iterator<BaseAdAdapter> iterator = this.adapters.iterator();
        while (iterator.hasNext()) {
            BaseAdAdapter adapter = iterator.next();
            if (adapter == null) {
                continue;
            }
            adapter.onResume();
        }
    }

    /**
     * The order matters: the application has to be stored before asset names can be read, and the
     * names have to be read before adapters can be created. Only adapters that initialised
     * successfully receive the forwarded call.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        this.loadAdapterNames();
        this.initAdapters();
        if (this.adapters.size() > 0) {
            for (int i = 0; i < this.adapters.size(); ++i) {
                this.adapters.get(i).applicationAttachBaseContext(application, context);
            }
        }
    }

    /**
     * Uses the adapters already built in applicationAttachBaseContext. If that has not run, the
     * list is empty and nothing is forwarded.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        if (this.adapters.size() > 0) {
            int i = 0;
            while (i < this.adapters.size()) {
                this.adapters.get(i).applicationOnCreate(application);
                i++;
            }
        }
    }

    /**
     * Looks the slot up, which may merge the map into it, and runs closeSlot on the UI thread.
     * Unknown ids are ignored.
     */
    public void closeAD(String json) {
        HashMap<String, String> valueMap = ImageUtils.parseJsonToMap(json);
        final AdSlot adSlot = this.findAdFromMap(valueMap);
        if (adSlot != null) {
            synchronized (this) {
                UiThread.runOnUiThread(new Runnable() {
                    public void run() {
                        AdManager.this.closeSlot(adSlot);
                    }
                });
            }
        }
    }

    public Application getApplication() {
        return this.application;
    }

    public void onPreload(String json) {
    }

    /**
     * Returns true as soon as a matching adapter is found and the load is posted. The outcome of
     * loadAdSource itself is not reported.
     */
    public boolean loadSource(final AdSource adSource) {
        String adapterName = adSource.getAdapterName();
        final BaseAdAdapter adapter = this.findAdapter(adapterName);
        if (adapter != null) {
            UiThread.runOnUiThread(new Runnable() {
                public void run() {
                    adapter.loadAdSource(adSource);
                }
            });
            return true;
        }

        return false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A null or empty string returns null without parsing.
     */
    public AdSlot findAdByJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        HashMap<String, String> params = ImageUtils.parseJsonToMap(json);
        return this.findAdFromMap(params);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Marks the slot discarded and notifies AdManager3 straight away. Only when an adapter matches
     * is clearing its timed-out ad and trimming the registry posted to the UI thread. Any
     * Throwable there is logged as a warning. The slot leaves the registry only if cleanupAds then
     * finds it expired or failed.
     */
    public void discardAd(String adJson) {
        HashMap<String, String> adData = ImageUtils.parseJsonToMap(adJson);
        final AdSlot adSlot = this.findAdFromMap(adData);

        if (adSlot != null) {
            adSlot.discard();
            AdManager3.getInstance().onDiscard(adSlot);
        } else {
            return;
        }

        BaseAdAdapter adapter = this.findAdapter(adSlot.getAdapterName());
        if (adapter != null) {
            UiThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adapter.clearTimeOutAd(adSlot);
                        AdManager.this.cleanupAds();
                    } catch (Throwable t) {
                        Logger.warn(StringDecoder.decode(new byte[0], 84), StringCodec.decode(new byte[0], 252));
                    }
                }
            });
        }
    }

    /**
     * Linear search in load order that skips null entries. A null name never matches, because
     * equalsIgnoreCase returns false for null.
     */
    public BaseAdAdapter findAdapter(final String adapterName) {
        for (BaseAdAdapter adapter : this.adapters) {
            if (adapter != null && adapter.getName().equalsIgnoreCase(adapterName)) {
                return adapter;
            }
        }
        return null;
    }

    /**
     * Merges the incoming slot into the stored one and logs adapter, key, type and placement.
     * Preloaded native kinds are closed by dropping their view from ActionResult; others go to the
     * adapter's closeAD, and a missing adapter is only logged. Unknown ids do nothing after the
     * first log line.
     */
    public void closeSlot(AdSlot adSlot) {
        String logMessage = StringCodec.decode(new byte[0], 97) + adSlot;
        Logger.log(StringDecoder.decode(new byte[0], 176), logMessage);
        AdSlot existingSlot = this.getAdSlot(adSlot.getId());

        if (existingSlot != null) {
            existingSlot.update(adSlot);
            String adapterName = existingSlot.getAdapterName();
            BaseAdAdapter adapter = this.findAdapter(adapterName);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecoded(new byte[0], 85, builder, adapterName);
            String infoMessage = builder
                    .append(StringCodec.decode(new byte[0], 187)).append(adSlot.getAdKey())
                    .append(StringCodec.decode(new byte[0], 171)).append(adSlot.getType())
                    .append(StringDecoder.decode(new byte[0], 52)).append(adSlot.getPlacement()).toString();
            Logger.log(StringDecoder.decode(new byte[0], 183), infoMessage);
            // Because && binds tighter than ||, the first two type checks alone are enough. The
            // third type counts only when findNativeAd finds a preloaded view for it.
            boolean isNativeAd = existingSlot.getType().equalsIgnoreCase(StringDecoder.decode(new byte[0], 126))
                    || TextUtils.equals(existingSlot.getType(), StringDecoder.decode(new byte[0], 85))
                    || TextUtils.equals(existingSlot.getType(), StringCodec.decode(new byte[0], 94)) && this.findNativeAd(adSlot) != null;

            if (isNativeAd) {
                ActionResult.getInstance().removeAd(existingSlot.getId());
            } else if (adapter != null) {
                adapter.closeAD(existingSlot);
            } else {
                StringBuilder warnBuilder = new StringBuilder();
                String warnMessage = MessageBuilder.buildDecoded(new byte[0], 60, warnBuilder, adapterName);
                Logger.log(StringDecoder.decode(new byte[0], 135), warnMessage);
            }
        }
    }

    /**
     * Delegates entirely to ActionResult.updateAd, which decides the result.
     */
    public boolean checkShowable(AdSlot adSlot) {
        return ActionResult.getInstance().updateAd(adSlot);
    }

    /**
     * Returns the container for a tag in the current activity, or null when there is no activity.
     * Two tags also need an activity implementing IInApp. On the first call for an activity, five
     * containers are added to its content and registered under nine tag names. Later containers
     * are added after earlier ones and so are drawn on top. A tag outside this set gets its own
     * full-screen container, which is then cached.
     */
    public FrameLayout getLayout(String tag) {
        Activity activity = currentActivity();
        if (activity == null) {
            return null;
        }
        if (tag.equals(StringCodec.decode(new byte[0], 10)) || tag.equals(StringCodec.decode(new byte[0], 21))) {
            if (!(activity instanceof IInApp)) {
                return null;
            }
        }
        String hashCodeStr = "" + activity.hashCode();
        HashMap<String, FrameLayout> layoutMap = this.frameLayoutMap.get(hashCodeStr);
        if (layoutMap != null) {
            if (layoutMap.containsKey(tag)) {
                return layoutMap.get(tag);
            }
        } else {
            layoutMap = new HashMap<String, FrameLayout>();

            FrameLayout adLayout = new FrameLayout(activity);
            adLayout.setTag(StringDecoder.decode(new byte[0], 57));
            activity.addContentView(adLayout, new FrameLayout.LayoutParams(-1, -1));
            layoutMap.put(StringCodec.decode(new byte[0], 23), adLayout);

            FrameLayout layoutB3 = new FrameLayout(activity);
            FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(-1, -1);
            params3.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutB3.setTag(StringCodec.decode(new byte[0], 150));
            activity.addContentView(layoutB3, params3);
            layoutMap.put(StringDecoder.decode(new byte[0], 191), layoutB3);
            layoutMap.put(StringCodec.decode(new byte[0], 84), layoutB3);

            FrameLayout layoutPreviousStart = new FrameLayout(activity);
            layoutPreviousStart.setTag(StringDecoder.decode(new byte[0], 30));
            WindowManager wm = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[0], 185));
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // The shorter and longer screen sides are taken regardless of orientation. Example:
            // 1080x2340 gives a ratio of 0.46, so screenHeight becomes -1 (MATCH_PARENT) unless
            // the splash mode is 0. 1800x2000 gives 0.9 > 0.8, so it becomes 2000 * 3 / 5 = 1200,
            // with the multiplication done first to avoid integer truncation.
            int screenWidth = (metrics.widthPixels < metrics.heightPixels) ? metrics.widthPixels : metrics.heightPixels;
            int screenHeight = (metrics.heightPixels < metrics.widthPixels) ? metrics.widthPixels : metrics.heightPixels;

            if ((float) screenWidth / screenHeight > 0.8 || SplashAdManager.getInstance().getMode() == 0) {
                this.screenHeight = screenHeight * 3 / 5;
            } else {
                this.screenHeight = -1;
            }
            Logger.log(StringDecoder.decode(new byte[0], 58), StringCodec.decode(new byte[0], 115) + this.screenHeight + StringCodec.decode(new byte[0], 245) + metrics.heightPixels);
            // Width comes from the value above and height wraps the content, pinned bottom-centre.
            FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(this.screenHeight, -2);
            params4.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(layoutPreviousStart, params4);
            layoutMap.put(StringDecoder.decode(new byte[0], 251), layoutPreviousStart);
            layoutMap.put(StringCodec.decode(new byte[0], 165), layoutPreviousStart);

            FrameLayout layoutBottom = new FrameLayout(activity);
            FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(-1, -1);
            layoutBottom.setTag(StringCodec.decode(new byte[0], 183));
            activity.addContentView(layoutBottom, params6);
            layoutMap.put(StringCodec.decode(new byte[0], 184), layoutBottom);
            layoutMap.put(StringDecoder.decode(new byte[0], 116), layoutBottom);

            FrameLayout layoutBottomNotch = new FrameLayout(activity);
            FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(-1, -1);
            layoutBottomNotch.setTag(StringCodec.decode(new byte[0], 35));
            activity.addContentView(layoutBottomNotch, params7);
            layoutMap.put(StringDecoder.decode(new byte[0], 158), layoutBottomNotch);
            layoutMap.put(StringDecoder.decode(new byte[0], 101), layoutBottomNotch);

            this.frameLayoutMap.put(hashCodeStr, layoutMap);
            if (layoutMap.get(tag) != null) {
                return layoutMap.get(tag);
            }
        }

        // Reached for a tag not in this activity's map. A new full-screen container is added and
        // recorded under that tag, so later calls reuse it.
        FrameLayout layout = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        layout.setTag(tag);
        activity.addContentView(layout, params);
        layoutMap.put(tag, layout);
        this.frameLayoutMap.put(hashCodeStr, layoutMap);
        return layout;
    }

    /**
     * On the UI thread, shows the container by visibility or by restoring MATCH_PARENT size,
     * depending on ecpm. If it already holds children while layoutState is 1, deactivateLayouts is
     * called to collapse the other container.
     */
    public void showLayout() {
        UiThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout adLayout = getLayout(StringDecoder.decode(new byte[0], 83));
                if (adLayout != null) {
                    if (getState(AdManager.this) != 1) {
                        adLayout.setVisibility(View.VISIBLE);
                        adLayout.requestLayout();
                    } else {
                        ViewGroup.LayoutParams params = adLayout.getLayoutParams();
                        params.height = -1;
                        params.width = -1;
                        adLayout.setLayoutParams(params);
                    }
                    if (adLayout.getChildCount() > 0 && getLayoutState() == 1) {
                        deactivateLayouts();
                    }
                }
            }
        });
    }

    /**
     * Same as createAdWithSize with a zero position and size.
     */
    public BaseNativeAd createAd(String placement) {
        return this.createAdWithSize(placement, 0, 0, 0, 0);
    }

    /**
     * Delegates to openUrl, which passes the URL to ActionResult.openLink.
     */
    public void handleClick(String url) {
        this.openUrl(url);
    }

    public void openUrl(String url) {
        ActionResult.getInstance().openLink(url);
    }

    /**
     * Changing this changes the display mode that the layout methods branch on.
     */
    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * Removes expired and failed slots, releasing each one before removing it. The
     * ConcurrentHashMap iterator supports remove and does not throw
     * ConcurrentModificationException when other threads insert at the same time. Slots in any
     * other state are kept.
     */
    public void cleanupAds() {
        synchronized (this) {
            Iterator<Integer> iterator = this.ads.keySet().iterator();
            while (iterator.hasNext()) {
                Integer adId = iterator.next();
                AdSlot adSlot = this.ads.get(adId);
                if (adSlot != null && (adSlot.getStatus() == AdSlot.STATE_EXPIRED || adSlot.getStatus() == AdSlot.STATE_FAILED)) {
                    adSlot.release();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Loads a class by name, fetches a declared no-argument method and invokes it on a new
     * instance. Every failure, including Errors, is swallowed. The returned array is always {0,
     * 0}, whatever happens.
     */
    public int[] runInitializer() {
        int[] result = new int[]{0, 0};

        try {
            Class initializerClass = Class.forName(StringDecoder.decode(new byte[0], 228));
            Method initializer = initializerClass.getDeclaredMethod(StringDecoder.decode(new byte[0], 121));
            initializer.invoke(initializerClass.newInstance());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * Fetches the preloaded view stored under the slot's id in ActionResult and copies the given
     * slot's data into the view's own slot. Returns null when nothing is stored or the slot is
     * null.
     */
    public BaseNativeAd findNativeAd(final AdSlot adSlot) {
        if (adSlot != null) {
            Logger.debug(StringCodec.decode(new byte[0], 67), StringCodec.decode(new byte[0], 28) + adSlot.getId()
                    + StringCodec.decode(new byte[0], 255) + adSlot.getType());

            BaseNativeAd adView = (BaseNativeAd) ActionResult.getInstance().getLoadedAd(adSlot.getId());
            if (adView != null) {
                adView.getAdParam().syncFrom(adSlot);
            }
            return adView;
        }
        Logger.log(StringCodec.decode(new byte[0], 145), StringDecoder.decode(new byte[0], 223));
        return null;
    }

    /**
     * Does nothing if the state is already 1. The state is set to 1 before the UI work is posted,
     * so repeated calls before it runs are ignored.
     */
    public void activateLayouts() {
        if (layoutState == 1) {
            return;
        }
        Logger.log(StringCodec.decode(new byte[0], 99), StringCodec.decode(new byte[0], 32));
        layoutState = 1;

        UiThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout adLayout = getLayout(StringDecoder.decode(new byte[0], 77));
                FrameLayout previousStartLayout = getLayout(StringCodec.decode(new byte[0], 26));

                // If either of two containers has children, the bottom container stays collapsed.
                // deactivateLayouts is called, which sets the state back to 0.
                if ((adLayout != null && adLayout.getChildCount() > 0) ||
                        (previousStartLayout != null && previousStartLayout.getChildCount() > 0)) {
                    deactivateLayouts();
                    return;
                }

                FrameLayout bottomLayout = getLayout(StringCodec.decode(new byte[0], 74));
                if (bottomLayout != null) {
                    int state = getState(AdManager.this);
                    if (state != 1) {
                        if (state == 2) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomLayout.getLayoutParams();
                            params.height = -2;
                            // The saved width wins. Without one, the screenHeight field is used.
                            // Example: a saved 720 gives width 720, while a value of -3 with
                            // screenHeight 1200 gives 1200.
                            params.width = getAdWidth(AdManager.this) != -3 ?
                                    getAdWidth(AdManager.this) : getScreenHeight(AdManager.this);
                            setAdWidth(AdManager.this, -3);
                            bottomLayout.setLayoutParams(params);
                        }
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomLayout.getLayoutParams();
                        Logger.log(StringCodec.decode(new byte[0], 101),
                                StringDecoder.decode(new byte[0], 34) + getScreenHeight(AdManager.this) +
                                        StringDecoder.decode(new byte[0], 217) + layoutParams.width +
                                        StringDecoder.decode(new byte[0], 54) + getAdWidth(AdManager.this));

                        layoutParams.height = -2;
                        layoutParams.width = getAdWidth(AdManager.this) != -3 ?
                                getAdWidth(AdManager.this) : getScreenHeight(AdManager.this);
                        setAdWidth(AdManager.this, -3);
                        bottomLayout.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Logs on every call, returns early when the state is already 0, and sets the state to 0
     * before posting. This mirrors activateLayouts.
     */
    public void deactivateLayouts() {
        Logger.log(StringCodec.decode(new byte[0], 253), StringDecoder.decode(new byte[0], 76));
        if (layoutState == 0) {
            return;
        }
        Logger.log(StringCodec.decode(new byte[0], 104), StringCodec.decode(new byte[0], 104));
        layoutState = 0;

        UiThread.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FrameLayout layout = getLayout(StringCodec.decode(new byte[0], 160));
                if (layout != null) {
                    int state = getState(AdManager.this);
                    if (state != 1) {
                        if (state == 2) {
                            ViewGroup.LayoutParams params = layout.getLayoutParams();
                            // Saves the width only if none is saved yet. Two deactivations in a
                            // row therefore keep the original width instead of overwriting it with
                            // 1.
                            if (getAdWidth(AdManager.this) == -3) {
                                setAdWidth(AdManager.this, params.width);
                            }
                            params.height = 1;
                            params.width = 1;
                            layout.setLayoutParams(params);
                        }
                        // Modes other than 1 also hide the container with GONE; mode 2 shrinks it
                        // first.
                        layout.setVisibility(View.GONE);
                    } else {
                        ViewGroup.LayoutParams params = layout.getLayoutParams();
                        if (getAdWidth(AdManager.this) == -3) {
                            setAdWidth(AdManager.this, params.width);
                        }
                        params.height = 1;
                        params.width = 1;
                        layout.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Prefers the AppHost activity and falls back to AdManager3's activity when it is null.
     */
    public Activity currentActivity() {
        Activity activity = AppHost.getInstance().getActivity();
        return activity == null ? AdManager3.getInstance().getActivity() : activity;
    }

    /**
     * Asks AdBridge for parameters for the placement and rectangle. A result containing the
     * expected key becomes a new AdSlot, which is not added to the registry, and is used to look
     * up a preloaded view. Otherwise the placement is logged and null is returned.
     */
    public BaseNativeAd createAdWithSize(String placement, int x, int y, int width, int height) {
        HashMap<String, String> paramMap = ImageUtils.parseJsonToMap(AdBridge.getAdParams(placement, x, y, width, height, 0));

        if (paramMap.containsKey(StringCodec.decode(new byte[0], 63))) {
            return findNativeAd(new AdSlot(paramMap));
        } else {
            StringBuilder builder = new StringBuilder();
            String errorMessage = MessageBuilder.buildDecoded(new byte[0], 94, builder, placement);
            Logger.log(StringCodec.decode(new byte[0], 115), errorMessage);
        }

        return null;
    }

    /**
     * Negative ids return null without touching the map. Otherwise the result is the map entry or
     * null.
     */
    public AdSlot getAdSlot(final int adId) {
        if (adId < 0) {
            return null;
        }
        AdSlot adSlot = ads.get(adId);
        return adSlot;
    }

    static {
        assertionsDisabled = true;
    }
}
