package adsdk.core.common.model.ad.data.item;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.ItemRenderer;

import androidx.lifecycle.LifecycleOwner;

/**
 * One ad show request as the ad views render it: the scene (url) it is shown for, the lifecycle owner it
 * follows, the renderers it may be drawn with, and the layout and renderer chosen for it once drawn.
 * (HttpRequest is its near twin, but keeps a ranked value where this keeps the layout.)
 */
public class AdItem {
    private final String urlString;
    private final LifecycleOwner body;
    private ItemRenderer owner;
    private ItemRenderer fallback;
    private ItemRenderer origin;
    private ItemRenderer renderer;
    private ListItem policy;
    private int timeoutMs;
    private int retryCount;
    private long timestampMillis;

    public AdItem(String urlString, LifecycleOwner body) {
        this.urlString = urlString;
        this.body = body;
    }

    public final String getUrlString() {
        return urlString;
    }

    public final String getSceneId() {
        return urlString;
    }

    public final LifecycleOwner getBody() {
        return body;
    }

    public final ItemRenderer getOwner() {
        return owner;
    }

    public final ItemRenderer getFallback() {
        return fallback;
    }

    public final ItemRenderer getOrigin() {
        return origin;
    }

    public final ItemRenderer getRenderer() {
        return renderer;
    }

    public final void setRenderer(ItemRenderer renderer) {
        this.renderer = renderer;
    }

    public final ListItem getPolicy() {
        return policy;
    }

    public final void setPolicy(ListItem policy) {
        this.policy = policy;
    }

    public final int getTimeoutMs() {
        return timeoutMs;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }
}
