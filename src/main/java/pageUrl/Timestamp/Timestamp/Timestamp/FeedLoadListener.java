package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import core.ad.base.feed.FeedAdHolder;

import java.util.List;

/** Answers a Kuaishou template feed load for one slot: the ad goes to the slot's feed holder. */
public final class FeedLoadListener implements KsLoadManager.FeedAdListener {
    private final AdSlot adSlot;
    private final FeedAdHolder holder;

    public FeedLoadListener(AdSlot adSlot, FeedAdHolder holder) {
        this.adSlot = adSlot;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {
        adSlot.loadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adSlot.loadFailed("", "no ad");
            return;
        }
        holder.setFeedAd(ads.get(0));
        adSlot.onLoaded();
    }
}
