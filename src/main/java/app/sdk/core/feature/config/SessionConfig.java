/*
 * Holds mutable session settings such as timeout, retries and paging, shared through a lazily
 * created instance from getInstance(). Setters store values as given, and a map from ad id to
 * AdListener lists is filled by addItem, read by getItems and cleared per id by removeItems.
 * Progress and duration are read from whatever Holder.getHolder() returns, and the latest session
 * model sits in a LiveData that getCurrentResult unwraps.
 */
package app.sdk.core.feature.config;

import core.remote.sync.model.Tagged;
import app.core.sdk.feed.source.model.ActionHandler;
import app.core.sdk.feed.source.model.AdListener;
import app.sdk.core.feature.config.model.SessionResult;
import app.util.text.codec.impl.TextDecoder;
import app.network.api.ApiClient;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import shared.ui.progress.state.Holder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SessionConfig {
    public static final SessionConfigCompanion Companion = new SessionConfigCompanion(null);
    /**
     * The public constructor can still make separate instances, which getInstance() never returns.
     */
    private static final Lazy<SessionConfig> lazyInstance = LazyFactory.lazy(SessionConfigFactory.instance);
    public static final String NAME = StringDecoder.decode(new byte[]{}, 153);
    private int retryCount;
    private ActionHandler actionHandler;
    /**
     * Fully qualified because the model type's simple name clashes with this class.
     */
    private final MutableLiveData<Tagged<app.core.sdk.feed.source.model.SessionConfig>> pendingResults = new MutableLiveData<Tagged<app.core.sdk.feed.source.model.SessionConfig>>();
    private final MutableLiveData<Float> progress;
    private boolean enabled;
    private boolean visible;
    private long timeoutMs;
    private int id = -1;
    private boolean active;
    private int mode;
    private int maxRetries;
    private int pageSize;
    private String appId;
    private Map<String, List<AdListener>> itemsByKey;

    public SessionConfig() {
        Holder holderInstance = Holder.Companion;
        // Captured once here, while setProgressStep later writes through whatever getHolder()
        // returns at that time.
        this.progress = Holder.getHolder().pending;
        this.enabled = true;
        this.visible = true;
        // 180000 ms is three minutes.
        this.timeoutMs = 180000L;
        this.active = true;
        this.mode = 1;
        this.maxRetries = 3;
        this.pageSize = 3;
        // Non-null default, and setAppId rejects null, so getAppId never returns null.
        this.appId = "";
        // Keys are ad ids, each mapped to a list created on demand by addItem.
        this.itemsByKey = new ArrayMap<>();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final int getId() {
        return this.id;
    }

    public final long getTimeoutMs() {
        return this.timeoutMs;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void removeItems(String adId) {
        Intrinsics.checkNotNullParameter(adId, TextDecoder.decode(new byte[]{}, 182));
        // Drops the whole listener list for that id; an unknown id leaves the map unchanged.
        this.itemsByKey.remove(adId);
    }

    public final app.core.sdk.feed.source.model.SessionConfig getCurrentResult() {
        Tagged<app.core.sdk.feed.source.model.SessionConfig> tagged = this.pendingResults.getValue();
        // Null both before any value is set and when the stored Tagged carries a null value.
        return tagged == null ? null : tagged.getValue();
    }

    public final MutableLiveData<Float> getProgress() {
        return this.progress;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final SessionConfig setProgressStep(int step) {
        Holder holderInstance = Holder.Companion;
        Holder holder = Holder.getHolder();
        // The holder turns the step into a progress value, which is published to its pending
        // LiveData; setValue must run on the main thread. Returns this for chaining.
        float stepProgress = holder.getProgressAt(step);
        holder.pending.setValue(Float.valueOf(stepProgress));
        return this;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    // Feed paging: an ad goes after the first `mode` items, then after every `pageSize` items; none while disabled.
    public final int getFirstPageLimit() {
        // Reads the same field as getMode, so setMode changes both.
        return this.mode;
    }

    public final int getPageLimit() {
        return this.pageSize;
    }

    public final boolean isDisabled() {
        return !this.enabled;
    }

    // Config files are downloaded from the app server's host.
    public final String getBaseUrl() {
        // Looked up on each call and not stored here.
        return ApiClient.baseUrlOf(ApiClient.INSTANCE);
    }

    public final List<AdListener> getItems(String adId) {
        Intrinsics.checkNotNullParameter(adId, StringDecoder.decode(new byte[]{}, 121));
        // Null for an id never added or already removed; otherwise the stored list itself, so
        // changes to it show up in the map.
        return this.itemsByKey.get(adId);
    }

    public final void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Exposes the MutableLiveData itself, so callers can both observe and set it.
     */
    public final MutableLiveData<Tagged<app.core.sdk.feed.source.model.SessionConfig>> getPendingResults() {
        return this.pendingResults;
    }

    public final ActionHandler getActionHandler() {
        return this.actionHandler;
    }

    /**
     * Returns the live map, not a copy.
     */
    public final Map<String, List<AdListener>> getItemsByKey() {
        return this.itemsByKey;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getMode() {
        return this.mode;
    }

    public final SessionConfig addItem(String adId, AdListener adListener) {
        Intrinsics.checkNotNullParameter(adId, StringDecoder.decode(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(adListener, TextDecoder.decode(new byte[]{}, 212));
        // The first listener for an id creates and stores its list; adding the same listener twice
        // stores it twice. Returns this for chaining.
        List<AdListener> list = this.itemsByKey.get(adId);
        if (list == null) {
            list = new ArrayList<>();
            this.itemsByKey.put(adId, list);
        }
        list.add(adListener);
        return this;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getDuration() {
        Holder holderInstance = Holder.Companion;
        // Asks the current holder each time instead of caching.
        return Holder.getHolder().getDuration();
    }

    public final void setMaxRetries(int maxRetries) {
        // Stored as given; nothing here compares it with retryCount.
        this.maxRetries = maxRetries;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, TextDecoder.decode(new byte[]{}, 51));
        this.appId = appId;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public static final SessionConfig getInstance() {
        return Companion.getInstance();
    }

    public static final class SessionConfigCompanion {
        private SessionConfigCompanion() {
        }

        private final SessionConfig instance() {
            // Cast needed because getLazyInstance() returns a raw Lazy.
            return (SessionConfig)SessionConfig.getLazyInstance().getValue();
        }

        public final SessionConfig getInstance() {
            return this.instance();
        }

        public SessionConfigCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
