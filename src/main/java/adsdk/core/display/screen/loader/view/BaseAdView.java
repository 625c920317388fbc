/*
 * Renders one ad item into a container, with subclasses supplying the type, grid size, list-item
 * layout and layout start. renderAd builds the item's layout, renderer and wrapped view lazily and
 * stores each on the item, so a later call for the same item reuses them and only attaches and
 * binds again. When the renderer reports its layout ready, startLayout runs on this view. Any
 * exception is caught, passed to the optional listener and returned as false.
 */
package adsdk.core.display.screen.loader.view;

import app.core.sdk.feature.presentation.base.ListItem;
import adsdk.core.common.model.ad.data.item.AdItem;
import core.ui.render.item.view.renderer.ItemRenderer;
import app.feature.ui.view.widget.AspectFitLayout;
import adsdk.core.display.screen.loader.callback.RenderListener;
import adsdk.core.display.screen.state.AdContainer;
import adsdk.core.display.screen.type.AdTypes;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.lifecycle.LifecycleOwner;
import widgets.renderer.impl.ActionHost;
import widgets.renderer.impl.AlternateRenderer;
import app.core.common.handler.DefaultEventHandler;

public abstract class BaseAdView {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 134);

    // Wraps the renderer's view in an AspectFitLayout that takes over the view's padding.
    private final View attachContentView(Context context, ItemRenderer renderer, ListItem itemLayout) {
        AspectFitLayout aspectFitLayout = new AspectFitLayout(context);
        BaseAdView self = this;
        // The readiness callback is registered before the view is created; true calls startLayout
        // on this instance, false does nothing.
        renderer.awaitLayout(aspectFitLayout, ready -> attachContentView$lambda$0(self, ready));
        View view = renderer.createView(context, aspectFitLayout, itemLayout);
        // Padding moves to the wrapper and is zeroed on the inner view, so the spacing is applied
        // once, around the wrapper.
        aspectFitLayout.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        view.setPadding(0, 0, 0, 0);
        aspectFitLayout.setContent(view, itemLayout.getIndex(), itemLayout.getColumnSpan(), itemLayout.getSlot());
        return aspectFitLayout;
    }

    /**
     * The custom-type test comes first, so a custom type takes the owner renderer even in slot 4;
     * slot 4 otherwise takes the fallback, and every other slot the origin. A renderer made here
     * when the item has none is stored by renderAd, not here.
     */
    private final ItemRenderer createRenderer(AdItem item, ListItem itemLayout) {
        ItemRenderer renderer;
        if (AdTypes.Companion.isCustomType(getType())) {
            renderer = item.getOwner();
            if (renderer == null) {
                renderer = new ActionHost(null, 1);
            }
        } else if (itemLayout.getSlot() == 4) {
            renderer = item.getFallback();
            if (renderer == null) {
                renderer = new AlternateRenderer(null, 1);
            }
        } else {
            renderer = item.getOrigin();
            if (renderer == null) {
                renderer = new DefaultEventHandler();
            }
        }
        return renderer;
    }

    public abstract ListItem createListItem(Context context, String str, LifecycleOwner payload, RenderListener listener);

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract String getType();

    public abstract boolean startLayout();

    /**
     * Returns true only when every step runs without an exception; a missing context is thrown so
     * it takes the same error path.
     */
    public final boolean renderAd(AdItem item, AdContainer container, RenderListener listener) {
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 149));
        Preconditions.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, 223));
        boolean success = true;
        try {
            Context context = container.getContext();
            if (context == null) {
                throw new Exception(StringDecoder.decode(new byte[]{}, 238));
            }
            // The layout is made once per item and stored on it, so its index, column span and
            // slot stay fixed across calls.
            ListItem itemLayout = item.getPolicy();
            if (itemLayout == null) {
                itemLayout = createListItem(context, item.getUrlString(), item.getBody(), listener);
                item.setPolicy(itemLayout);
            }
            ItemRenderer renderer = item.getRenderer();
            if (renderer == null) {
                renderer = createRenderer(item, itemLayout);
                item.setRenderer(renderer);
            }
            // A renderer that already holds a view keeps it, so wrapping and the padding move
            // happen only on the first render.
            View view = renderer.getView();
            if (view == null) {
                view = attachContentView(context, renderer, itemLayout);
                renderer.setView(view);
            }
            // Attaching happens on every call; binding follows only when the view is a ViewGroup.
            container.attachToContainer(view, getType());
            if (view instanceof ViewGroup) {
                renderer.bind(context, (ViewGroup) view, itemLayout);
            }
        } catch (Exception e) {
            // With a null listener the error is only printed and the false result is the sole
            // signal.
            e.printStackTrace();
            if (listener != null) {
                listener.onError(Preconditions.stringPlus(ByteDecoder.decode(new byte[]{}, 35),
                        e.getMessage()));
            }
            success = false;
        }
        return success;
    }

    public abstract boolean renderMixAd(AdItem item, AdContainer container, RenderListener listener);

    public void reset() {
    }

    /**
     * The value of ready is checked for null before it is unboxed, and the boolean startLayout
     * returns is discarded.
     */
    private static final void attachContentView$lambda$0(BaseAdView adView, Boolean ready) {
        Preconditions.checkNotNullParameter(adView, StringDecoder.decode(new byte[]{}, 106));
        Preconditions.checkNotNull(ready, ByteDecoder.decode(new byte[]{}, 242));
        if (ready) {
            adView.startLayout();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
