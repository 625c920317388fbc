package core.ad.base.feed;

import ad.manager.AdSlot;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;

/** Holds a template feed ad for one slot: the slot, the context it is drawn in, its style, and the ad once loaded. */
public final class FeedAdHolder {
    private final Context context;
    private final AdSlot adSlot;
    private String style;
    private KsFeedAd feedAd;

    public FeedAdHolder(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setFeedAd(KsFeedAd feedAd) {
        this.feedAd = feedAd;
    }
}
