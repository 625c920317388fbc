package ad.manager;

import ads.nativead.view.BaseNativeAd;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One ad request of the mediation core (AdManager, AdManager2, AdManager3 and the SDK adapters): its
 * parameters as the core sends them (a flat JSON object of strings), its status, and the calls through
 * which an adapter reports load, bid, show, click, reward, close and errors. Each of these goes to the
 * {@link Events} set with {@link #setEvents} (AdManager3 sets its own when it starts: SlotEvents).
 */
public class AdSlot {
    private static final String TAG = "AdSlot";

    // Statuses; the loggers describe them as events in this order (1 requested ... 8 expired).
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_REQUESTED = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_LOADED = 3;
    public static final int STATUS_SHOWN = 4;
    public static final int STATUS_CLICKED = 5;
    public static final int STATUS_CLOSED = 6;
    public static final int STATUS_REWARDED = 7;
    public static final int STATUS_EXPIRED = 8;
    public static final int STATUS_DISCARDED = 9;
    /** From this status on (shown, clicked, closed, ...) a slot is used up and can't be loaded again. */
    public static final int STATUS_LIMIT = STATUS_SHOWN;

    public static final int STATE_FAILED = STATUS_FAILED;
    public static final int STATE_EXPIRED = STATUS_EXPIRED;

    public static final int EVENT_REQUESTED = STATUS_REQUESTED;
    public static final int EVENT_FAILED = STATUS_FAILED;
    public static final int EVENT_LOADED = STATUS_LOADED;
    public static final int EVENT_SHOWN = STATUS_SHOWN;
    public static final int EVENT_CLICKED = STATUS_CLICKED;
    public static final int EVENT_CLOSED = STATUS_CLOSED;
    public static final int EVENT_REWARDED = STATUS_REWARDED;
    public static final int EVENT_EXPIRED = STATUS_EXPIRED;

    public static final int SLOT_TYPE_1 = STATUS_REQUESTED;
    public static final int SLOT_TYPE_2 = STATUS_FAILED;
    public static final int SLOT_TYPE_3 = STATUS_LOADED;
    public static final int SLOT_TYPE_4 = STATUS_SHOWN;
    public static final int SLOT_TYPE_5 = STATUS_CLICKED;
    public static final int SLOT_TYPE_6 = STATUS_CLOSED;
    public static final int SLOT_TYPE_7 = STATUS_REWARDED;
    public static final int SLOT_TYPE_8 = STATUS_EXPIRED;

    private static final String[] STATUS_NAMES = {"IDLE", "REQUESTED", "FAILED", "LOADED", "SHOWN", "CLICKED",
            "CLOSED", "REWARDED", "EXPIRED", "DISCARDED"};

    // Keys of the core's parameter object.
    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_PLACEMENT = "placement";
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME = "name";
    public static final String KEY_AD_KEY = "adKey";
    public static final String KEY_RAW_KEY = "rawKey";
    public static final String KEY_LINKED_KEY = "linkedKey";
    public static final String KEY_REQUEST_ID = "requestId";
    public static final String KEY_INDEX = "index";
    public static final String KEY_ECPM = "ecpm";
    public static final String KEY_PRICE = "price";
    public static final String KEY_LAYOUT = "layout";
    public static final String KEY_BIDDING = "bidding";
    public static final String KEY_DIALOG = "dialog";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_RANKING = "ranking";
    public static final String KEY_SHARE_TYPE = "shareType";
    public static final String KEY_TRADE_ID = "tradeId";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_FORMAT = "format";
    public static final String KEY_TAG = "tag";
    public static final String KEY_STYLE = "style";
    public static final String KEY_BIND_STATE = "bindState";
    public static final String KEY_TEMPLATE = "template";

    /** Events sent to trackers and reported per SDK. */
    public enum EventType { LOADED, SHOW, CLICK, DISMISS, FAIL, START, PROGRESS, END }

    /** Kinds of slot a request is sent for. */
    public enum SlotType { SPLASH, BANNER, NATIVE, INTERSTITIAL, REWARD_VIDEO }

    /** Result of a native load, for callers that wait for the native ad itself. */
    public interface LoadCallback {
        void onFailed(String code, String message);

        void onLoaded(BaseNativeAd nativeAd);
    }

    /** Result of a bid placed through {@link #reportEcpm(int)}. */
    public interface BiddingCallback {
        void onWin();

        void onFail();
    }

    /** Receives what the slots report; the core passes it on to its renders and listeners. */
    public interface Events {
        void onStatusChanged(AdSlot slot);

        void onLoadEnd(AdSlot slot);

        void onNativeLoaded(AdSlot slot);

        void onLoadFail(AdSlot slot, AdError error);

        void onOpenFail(AdSlot slot, AdError error);

        void onShown(AdSlot slot);

        void onClicked(AdSlot slot);

        void onRewarded(AdSlot slot);

        void onDismissed(AdSlot slot);
    }

    private static final Events NO_EVENTS = new Events() {
        public void onStatusChanged(AdSlot slot) {
        }

        public void onLoadEnd(AdSlot slot) {
        }

        public void onNativeLoaded(AdSlot slot) {
        }

        public void onLoadFail(AdSlot slot, AdError error) {
        }

        public void onOpenFail(AdSlot slot, AdError error) {
        }

        public void onShown(AdSlot slot) {
        }

        public void onClicked(AdSlot slot) {
        }

        public void onRewarded(AdSlot slot) {
        }

        public void onDismissed(AdSlot slot) {
        }
    };

    private static volatile Events events = NO_EVENTS;

    public static void setEvents(Events receiver) {
        events = receiver == null ? NO_EVENTS : receiver;
    }

    /** A reported event: what, for which source or tracker, with which parameters. */
    public static final class Report {
        public final String target;
        public final EventType type;
        public final Map<String, String> params;

        Report(String target, EventType type, Map<String, String> params) {
            this.target = target;
            this.type = type;
            this.params = params;
        }
    }

    private static final List<Report> REPORTS = Collections.synchronizedList(new ArrayList<Report>());

    private HashMap<String, String> params = new HashMap<String, String>();
    private final HashMap<String, String> extras = new HashMap<String, String>();
    private int status = STATUS_IDLE;
    private AdError error;
    private LoadCallback loadCallback;
    private BiddingCallback biddingCallback;
    private boolean enabled = true;
    private boolean ready;
    private boolean opened;
    private boolean paused;
    private long showTime = -1;

    public AdSlot() {
    }

    public AdSlot(HashMap<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    // ---- parameters ----

    /** Reads the core's JSON object; true when it names the slot id. */
    public boolean parseFrom(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.optString(key));
            }
        } catch (Exception e) {
            Log.w(TAG, "parseFrom: " + e.getMessage());
            return false;
        }
        return params.containsKey(KEY_ID) && intParam(KEY_ID, -1) >= 0;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params != null ? new HashMap<String, String>(params) : new HashMap<String, String>();
    }

    public void applyParams(HashMap<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
    }

    /** Takes the newer parameters of another request for the same slot. */
    public void update(AdSlot other) {
        if (other != null && other != this) {
            params.putAll(other.params);
            extras.putAll(other.extras);
        }
    }

    public void syncFrom(AdSlot other) {
        update(other);
    }

    public String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    // The template views name these param calls differently.
    public String getString(String key) {
        return getParam(key);
    }

    public void putString(String key, String value) {
        putParam(key, value);
    }

    public void setParam(String key, String value) {
        putParam(key, value);
    }

    /** The template number the ad config gives; the views pick their layout by it. */
    public int getLayoutType() {
        return getTemplateId();
    }

    public int getStyleType() {
        return getTemplateId();
    }

    public int getBannerSize() {
        return getTemplateId();
    }

    public String getSourceName() {
        return getSource();
    }

    public void reportEvent(String code, String message, String reason, String extra) {
        reportError(code, message, reason, extra);
    }

    /** A number param; -1 when it is absent or not a number. */
    public int getInt(String key) {
        try {
            return Integer.parseInt(getParam(key).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void startWith(String key, String value) {
        putParam(key, value);
        paused = false;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getExtra() {
        return getParam(KEY_EXTRA);
    }

    private int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public int getId() {
        return intParam(KEY_ID, -1);
    }

    public int getAdId() {
        return getId();
    }

    public int getSlotId() {
        return getId();
    }

    public int getAdIndex() {
        return intParam(KEY_INDEX, getId());
    }

    public String getRequestId() {
        String requestId = params.get(KEY_REQUEST_ID);
        return TextUtils.isEmpty(requestId) ? String.valueOf(getId()) : requestId;
    }

    public String getType() {
        return getParam(KEY_TYPE);
    }

    public String getPlacement() {
        return getParam(KEY_PLACEMENT);
    }

    /** The SDK (platform) that serves the slot; the adapter of that name loads it. */
    public String getSource() {
        return getParam(KEY_SOURCE);
    }

    public String getAdapterName() {
        return getSource();
    }

    public String getPlatform() {
        return getSource();
    }

    /** The SDK's own code for the slot (code id, unit id, placement id). */
    public String getCodeId() {
        return getParam(KEY_CODE);
    }

    public String getUnitId() {
        return getCodeId();
    }

    public String getPlacementId() {
        return getCodeId();
    }

    /** The ad's format (image, gif, text, ...), which picks its display template. */
    public String getAdFormat() {
        return getParam(KEY_FORMAT);
    }

    public int getTemplateId() {
        return intParam(KEY_TEMPLATE, 0);
    }

    public String getAdName() {
        return getName();
    }

    /** How the ad is shown (banner, plaque, ...). */
    public String getStyle() {
        return getParam(KEY_STYLE);
    }

    public String getName() {
        return getParam(KEY_NAME);
    }

    public String getSlotName() {
        return getName();
    }

    public String getAdKey() {
        return getParam(KEY_AD_KEY);
    }

    public void setAdKey(String adKey) {
        putParam(KEY_AD_KEY, adKey);
    }

    public String getKey() {
        return getAdKey();
    }

    public void setKey(String key) {
        setAdKey(key);
    }

    /** The key as the caller gave it, before the engine resolved it. */
    public void setRawKey(String rawKey) {
        putParam(KEY_RAW_KEY, rawKey);
    }

    /** Marks which render the slot belongs to. */
    public void setTag(String tag) {
        putParam(KEY_TAG, tag);
    }

    /** 1 while a render holds the slot, 0 after it let go. */
    public void setBindState(int state) {
        putParam(KEY_BIND_STATE, String.valueOf(state));
    }

    /** 0 while the slot's ad can still be used, 1 once it can't. */
    public int getCacheState() {
        return isReady() ? 0 : 1;
    }

    public String getLinkedKey() {
        return getParam(KEY_LINKED_KEY);
    }

    public String getTradeId() {
        return getParam(KEY_TRADE_ID);
    }

    public String getShareType() {
        return params.get(KEY_SHARE_TYPE);
    }

    public int getEcpmValue() {
        return intParam(KEY_ECPM, 0);
    }

    public int getLayoutCode() {
        return intParam(KEY_LAYOUT, 0);
    }

    public int getWeight() {
        return intParam(KEY_WEIGHT, 0);
    }

    public int getRanking() {
        return intParam(KEY_RANKING, 0);
    }

    public boolean isBidding() {
        String value = getParam(KEY_BIDDING);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public boolean isDialog() {
        String value = getParam(KEY_DIALOG);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public boolean isSameAd(AdSlot other) {
        return other != null && other.getId() == getId();
    }

    // ---- status ----

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public String getStatusName() {
        return status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : String.valueOf(status);
    }

    public boolean isReady() {
        return ready && enabled && status != STATUS_CLOSED && status != STATUS_DISCARDED && status != STATUS_FAILED;
    }

    public long getShowTime() {
        return showTime;
    }

    public AdError getError() {
        return error;
    }

    public void setError(AdError error) {
        this.error = error;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void halt() {
        paused = true;
    }

    public void advance() {
        paused = false;
    }

    public void setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setBiddingCallback(BiddingCallback biddingCallback) {
        this.biddingCallback = biddingCallback;
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        events.onStatusChanged(this);
    }

    /** A load request goes out. */
    public void prepare() {
        error = null;
        ready = false;
        showTime = -1;
        setStatus(STATUS_REQUESTED);
    }

    /** An open request goes out. */
    public void prepareOpen() {
        error = null;
        opened = false;
    }

    public void markOpened() {
        opened = true;
    }

    // ---- load ----

    /** The SDK answered the load. */
    public void markLoaded() {
        setStatus(STATUS_LOADED);
    }

    public void notifyBound() {
        markLoaded();
    }

    /** The ad is cached and can be opened. */
    public void show() {
        ready = true;
        if (status != STATUS_LOADED) {
            setStatus(STATUS_LOADED);
        }
        events.onLoadEnd(this);
    }

    public void complete() {
        show();
    }

    public void onLoaded() {
        show();
    }

    /** A native ad arrived for the slot. */
    public void deliverNativeAd(BaseNativeAd nativeAd) {
        ready = true;
        if (loadCallback != null) {
            loadCallback.onLoaded(nativeAd);
        }
        events.onNativeLoaded(this);
        events.onLoadEnd(this);
    }

    public void showAd(BaseNativeAd nativeAd) {
        deliverNativeAd(nativeAd);
    }

    /** The load failed. */
    public void notifyFail(String code, String message) {
        failLoad(new AdError(code, message, "", ""));
    }

    private void failLoad(AdError loadError) {
        error = loadError;
        String code = loadError.code;
        String message = loadError.message;
        ready = false;
        if (loadCallback != null) {
            loadCallback.onFailed(code, message);
        }
        setStatus(STATUS_FAILED);
        events.onLoadFail(this, error);
    }

    public void loadFailed(String code, String message) {
        notifyFail(code, message);
    }

    public void onError(String code, String message) {
        notifyFail(code, message);
    }

    public void reportFailure(String code, String message) {
        notifyFail(code, message);
    }

    public void reportFailure(String code, String message, String reason, String extra) {
        failLoad(new AdError(code, message, reason, extra));
    }

    /** Places a bid: it wins when the price reaches the slot's floor eCPM. */
    public void reportEcpm(int price) {
        putParam(KEY_PRICE, String.valueOf(price));
        BiddingCallback callback = biddingCallback;
        if (callback == null) {
            return;
        }
        if (price >= getEcpmValue()) {
            callback.onWin();
        } else {
            callback.onFail();
        }
    }

    // ---- open ----

    /** The open failed. */
    public void reportError(String code, String message, String reason, String extra) {
        error = new AdError(code, message, reason, extra);
        setStatus(STATUS_FAILED);
        events.onOpenFail(this, error);
    }

    public void setError(String code, String message) {
        reportError(code, message, "", "");
    }

    public void reportError(String code, String message) {
        reportError(code, message, "", "");
    }

    /** The SDK could not render the ad it loaded: the open fails. */
    public void notifyRenderFail(String code, String message) {
        reportError(code, message, "", "");
    }

    public void openFailed(String code, String message) {
        reportError(code, message, "", "");
    }

    /** The ad was exposed. */
    public void notifyExposed() {
        showTime = System.currentTimeMillis();
        opened = true;
        setStatus(STATUS_SHOWN);
        events.onShown(this);
    }

    /** The ad's view was registered with its SDK: the ad is open. */
    public void markViewRegistered() {
        markOpened();
    }

    public void notifyViewRegistered() {
        notifyExposed();
    }

    public void onAdDestroy() {
        destroy();
    }

    public void onShown() {
        notifyExposed();
    }

    public void notifyClick() {
        setStatus(STATUS_CLICKED);
        events.onClicked(this);
    }

    public void notifyFinished() {
        setStatus(STATUS_REWARDED);
        events.onRewarded(this);
    }

    /** The shown ad takes its float view away. */
    public void dismiss() {
        events.onDismissed(this);
    }

    /** The ad was closed. */
    public void close() {
        ready = false;
        if (status != STATUS_CLOSED) {
            setStatus(STATUS_CLOSED);
        }
    }

    public void onClosed() {
        close();
    }

    public void notifyReleased() {
        close();
    }

    /** Closes a shown ad and reports its close to the trackers. */
    public void reportClose() {
        report(getTrackers("close"), EventType.DISMISS, extras);
        close();
    }

    /** Drops the callbacks; the slot answers nothing after this. */
    public void release() {
        loadCallback = null;
        biddingCallback = null;
        ready = false;
    }

    public void destroy() {
        release();
    }

    public void discard() {
        ready = false;
        status = STATUS_DISCARDED;
        release();
    }

    // ---- reports ----

    /** The tracker links the core gave for an event, comma separated. */
    public List<String> getTrackers(String event) {
        List<String> trackers = new ArrayList<String>();
        String value = params.get(event);
        if (!TextUtils.isEmpty(value)) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    trackers.add(part.trim());
                }
            }
        }
        return trackers;
    }

    public static void report(List<String> trackers, EventType type, Map<String, String> params) {
        if (trackers == null) {
            return;
        }
        for (String tracker : trackers) {
            REPORTS.add(new Report(tracker, type, params == null ? null : new HashMap<String, String>(params)));
        }
    }

    public static void report(String source, EventType type, String slotId) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put(KEY_ID, slotId);
        REPORTS.add(new Report(source, type, values));
    }

    public static void sendRequest(String url, SlotType slotType, Map<String, String> params) {
        HashMap<String, String> values = params == null ? new HashMap<String, String>() : new HashMap<String, String>(params);
        values.put(KEY_TYPE, slotType.name());
        REPORTS.add(new Report(url, EventType.FAIL, values));
    }

    /** Reports made so far, oldest first. */
    public static List<Report> getReports() {
        synchronized (REPORTS) {
            return new ArrayList<Report>(REPORTS);
        }
    }

    /** The parameters as JSON text, as the core passes a slot on. */
    public String toText() {
        return toString();
    }

    @Override
    public String toString() {
        return new JSONObject(params).toString();
    }
}
