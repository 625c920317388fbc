/*
 * Keeps a queue of ready ads for each placement, at most one waiting load per placement while
 * paused, and the hosts now showing an ad. loadAd checks HttpConfig, then either holds the request
 * while paused or appends a timestamped ReadyAd. dispatch and prepareAd take the oldest ready ad,
 * and dispatch tries a load first when none is ready. The shared maps are guarded by the instance
 * lock, while listener callbacks and host calls mostly run outside it.
 */
package app.core.engine.message.queue;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.lib.ads.config.model.request.RequestEntry;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ad API behind the AdManager facade. A placement is served only when the ad request configuration
 * (HttpConfig's registry) has an entry for it; a load makes the placement's ad ready, a ready ad expires after
 * the configured expiry, and showing takes one ready ad into the given host until the host closes it.
 * While paused, loads wait and run on resume.
 */
final class DefaultAdApi implements AdManagerApi {
    /**
     * A loaded request with the wall-clock time it was loaded, which refresh compares against the
     * expiry.
     */
    private static final class ReadyAd {
        final HttpRequest request;
        final long loadedAt;

        ReadyAd(HttpRequest request, long loadedAt) {
            this.request = request;
            this.loadedAt = loadedAt;
        }
    }

    private static final class ReadyPresenter extends BasePresenter {
        ReadyPresenter(Context context, HttpRequest request) {
            super(context);
            setAction(request);
        }

        @Override
        public void onRelease() {
            destroy();
        }
    }

    private final Map<String, List<ReadyAd>> ready = new LinkedHashMap<>();
    /**
     * Keyed by placement, so a second load of a placement while paused replaces the first request
     * and its listener.
     */
    private final Map<String, HttpRequest> waiting = new LinkedHashMap<>();
    private final Map<String, ValueConsumer<StatefulValue<HttpRequest>>> waitingListeners = new LinkedHashMap<>();
    private final Set<ViewHost> shown = new LinkedHashSet<>();
    private boolean paused;

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        List<HttpRequest> requests;
        List<ValueConsumer<StatefulValue<HttpRequest>>> listeners;
        synchronized (this) {
            paused = false;
            // Both maps are always put, removed and cleared together under the same keys, so their
            // values line up and index i pairs each request with its own listener.
            requests = new ArrayList<>(waiting.values());
            listeners = new ArrayList<>(waitingListeners.values());
            waiting.clear();
            waitingListeners.clear();
        }
        // Replayed after the lock is released, so loadAd's listener callbacks run without this
        // lock held.
        for (int i = 0; i < requests.size(); i++) {
            loadAd(requests.get(i), listeners.get(i));
        }
    }

    @Override
    public void destroy() {
        List<ViewHost> hosts;
        synchronized (this) {
            // The hosts are copied and cleared under the lock, then closed outside it. Only
            // ViewHost.close is called, so the dispatch listeners get no CLOSED here.
            hosts = new ArrayList<>(shown);
            shown.clear();
        }
        for (ViewHost host : hosts) {
            host.close();
        }
        release();
    }

    /** Drops ready ads older than their entry's expiry. */
    @Override
    public synchronized void refresh() {
        long now = System.currentTimeMillis();
        HttpConfig config = HttpConfig.getInstance();
        for (Map.Entry<String, List<ReadyAd>> e : ready.entrySet()) {
            RequestEntry entry = config.findEntry(e.getKey());
            // A placement with no config entry falls back to DEFAULT_EXPIRY. Example: with an
            // expiry of 60000 ms, an ad loaded exactly 60000 ms ago is dropped because the test is
            // >=.
            long expiry = entry == null ? HttpConfig.DEFAULT_EXPIRY : config.getExpiry(entry);
            Iterator<ReadyAd> it = e.getValue().iterator();
            while (it.hasNext()) {
                if (now - it.next().loadedAt >= expiry) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public synchronized Tagged<BasePresenter> prepareAd(Context context, String placementId) {
        ReadyAd ad = take(placementId);
        if (ad == null) {
            // With no ready ad the result is a failure tagged with the placement id, and prepareAd
            // starts no load.
            return Tagged.Companion.failure(Tagged.Companion.getSet(), placementId);
        }
        return Tagged.Companion.success(new ReadyPresenter(context, ad.request));
    }

    @Override
    public HostListener dispatch(HttpRequest params, ViewHost view, ValueConsumer<StatefulValue<HttpRequest>> listener) {
        ReadyAd ad;
        synchronized (this) {
            // The request's URL serves as the placement id throughout this class.
            ad = take(params.getUrl());
        }
        if (ad == null) {
            // With nothing ready, a load is tried on the spot. false means the placement has no
            // config entry.
            if (!loadAd(params, listener)) {
                return null;
            }
            synchronized (this) {
                ad = take(params.getUrl());
            }
            // ad is still null here while paused, because the load was held rather than made
            // ready. In that case nothing is shown and the listener has only had LOADING.
            if (ad == null) {
                return null;
            }
        }
        HostListener shownAd = new HostListener() {
            @Override
            public boolean canHandle(ViewHost host) {
                // A host passes control only to the listener it currently names as its owner.
                return host.isCurrentOwner(this);
            }

            @Override
            public void close() {
                // Locks the outer instance, the same lock that the synchronized methods use.
                synchronized (DefaultAdApi.this) {
                    shown.remove(view);
                }
                view.close();
                listener.accept(new StatefulValue<>(params, LoadState.CLOSED, ""));
            }
        };
        synchronized (this) {
            // The host is recorded before it gets its owner, so from this point destroy can close
            // it.
            shown.add(view);
        }
        view.setOwner(shownAd);
        // With nothing ready beforehand, one dispatch gives the listener LOADED, READY and SHOWN,
        // then CLOSED when shownAd.close runs.
        listener.accept(new StatefulValue<>(params, LoadState.SHOWN, ""));
        return shownAd;
    }

    @Override
    public boolean loadAd(HttpRequest params, ValueConsumer<StatefulValue<HttpRequest>> listener) {
        String placementId = params.getUrl();
        // This check runs before the pause check, so an unconfigured placement fails even while
        // paused, with its id as the message.
        if (!HttpConfig.getInstance().hasEntry(placementId)) {
            listener.accept(new StatefulValue<>(params, LoadState.FAILED, placementId));
            return false;
        }
        synchronized (this) {
            if (paused) {
                waiting.put(placementId, params);
                waitingListeners.put(placementId, listener);
                listener.accept(new StatefulValue<>(params, LoadState.LOADING, ""));
                return true;
            }
            List<ReadyAd> ads = ready.get(placementId);
            if (ads == null) {
                ads = new ArrayList<>();
                ready.put(placementId, ads);
            }
            // Ads are appended at the tail and take removes from the head, so the oldest ready ad
            // is used first.
            ads.add(new ReadyAd(params, System.currentTimeMillis()));
        }
        listener.accept(new StatefulValue<>(params, LoadState.LOADED, ""));
        listener.accept(new StatefulValue<>(params, LoadState.READY, ""));
        return true;
    }

    @Override
    public synchronized void cancelAd(String placementId) {
        // Drops every ready ad and any waiting load of the placement. Hosts already showing one of
        // its ads stay open.
        ready.remove(placementId);
        waiting.remove(placementId);
        waitingListeners.remove(placementId);
    }

    /** Whether the placement has an ad ready or a load waiting. */
    @Override
    public synchronized boolean contains(String placementId) {
        // True for a waiting load even when no ad is ready.
        return countAds(placementId) > 0 || waiting.containsKey(placementId);
    }

    @Override
    public synchronized int countAds(String placementId) {
        List<ReadyAd> ads = ready.get(placementId);
        return ads == null ? 0 : ads.size();
    }

    @Override
    public synchronized void release() {
        ready.clear();
        waiting.clear();
        waitingListeners.clear();
    }

    private ReadyAd take(String placementId) {
        List<ReadyAd> ads = ready.get(placementId);
        // An empty list, such as one left by refresh or an earlier take, counts as no ad.
        return ads == null || ads.isEmpty() ? null : ads.remove(0);
    }
}
