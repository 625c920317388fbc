/*
 * Base renderer that inflates a list item's layout and fills whichever optional subviews a
 * subclass exposes. createView clears the shared views list, calls the abstract inflateLayout,
 * then asks each view getter in turn. Each non-null view is added to views, has its id stored on
 * the item under a decoded key and is filled from the item. bind hands the container and that same
 * list to the item's grouped-views consumer, so createView must run first for the list to hold
 * anything.
 */
package core.ui.render.item.view.renderer;

import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.ListItem;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.KsSplashAgent;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;


import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseItemRenderer implements ItemRenderer {
    public static final Companion Companion = new Companion(null);
    private static final String lookupKey = TextDecoder.decode(new byte[] {}, 19);
    /**
     * Held through a soft reference, so getView can return null after garbage collection even
     * though setView was called.
     */
    private SoftReference<View> cachedView;
    /**
     * Holds the subviews found by the last createView, in getter order; the list is cleared at the
     * start of each createView.
     */
    private final List<View> views = new ArrayList();
    
    /**
     * Forwards the click to the item's listener; an item with no listener makes the click a no-op.
     */
    private static final void dispatchClick(ListItem item, View view) {
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(new byte[] {}, 142));
        View.OnClickListener clickListener = item.getClickListener();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
    
    @Override
    public void awaitLayout(ViewGroup container, ValueConsumer<Boolean> onReady) {
        Preconditions.checkNotNullParameter(container, StringDecoder.decode(new byte[] {}, 151));
        Preconditions.checkNotNullParameter(onReady, StringDecoder.decode(new byte[] {}, 52));
        // Runs the callback at once only when the container is already laid out and has no pending
        // layout request; otherwise LayoutWaiter defers it to the next layout pass. In both cases
        // onReady receives TRUE, never FALSE.
        if (!container.isLaidOut() || container.isLayoutRequested()) {
            container.addOnLayoutChangeListener(new LayoutWaiter(onReady));
        } else {
            onReady.accept(Boolean.TRUE);
        }
    }
    
    /**
     * The defaults return 0 or null, so a subclass overrides only the parts its layout has;
     * createView skips any null view.
     */
    public int getLayoutId() {
        return 0;
    }
    
    public ImageView getBadgeView() {
        return null;
    }
    
    public View getActionView() {
        return null;
    }
    
    public TextView getSubtitleView() {
        return null;
    }
    
    public ViewGroup getContainerView() {
        return null;
    }
    
    public TextView getTitleView() {
        return null;
    }
    
    public View getClickableView() {
        return null;
    }
    
    public TextView getCaptionView() {
        return null;
    }
    
    public ImageView getThumbnailView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getContentView() {
        return null;
    }
    
    @Override
    public void setView(View view) {
        Preconditions.checkNotNullParameter(view, TextDecoder.decode(new byte[] {}, 219));
        cachedView = new SoftReference<>(view);
    }
    
    @Override
    public View getView() {
        SoftReference<View> softReference = cachedView;
        return softReference == null ? null : (View) softReference.get();
    }
    
    @Override
    public void bind(Context context, ViewGroup container, ListItem item) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 0));
        Preconditions.checkNotNullParameter(container, TextDecoder.decode(new byte[] {}, 166));
        Preconditions.checkNotNullParameter(item, TextDecoder.decode(new byte[] {}, 185));
        // The item decides what to do with the collected views; with no grouped-views consumer,
        // bind does nothing.
        PairConsumer<ViewGroup, List<View>> groupedViews = item.getGroupedViews();
        if (groupedViews != null) {
            groupedViews.accept(container, views);
        }
    }
    
    @Override
    public View createView(Context context, ViewGroup parent, ListItem item) {
        Preconditions.checkNotNullParameter(context, TextDecoder.decode(new byte[] {}, 160));
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(new byte[] {}, 231));
        Preconditions.checkNotNullParameter(item, TextDecoder.decode(new byte[] {}, 67));
        views.clear();
        View inflateLayout = inflateLayout(context, parent, item);
        // The layout id is recorded on the item even when it is the default 0.
        item.putExtra(StringDecoder.decode(new byte[] {}, 101), getLayoutId());
        ViewGroup containerView = getContainerView();
        if (containerView != null) {
            views.add(containerView);
            item.putExtra(TextDecoder.decode(new byte[] {}, 186), containerView.getId());
            containerView.removeAllViews();
            // The anchor's current parent is emptied before the anchor is added here, because a
            // view that already has a parent cannot be added to another. This also removes that
            // parent's other children.
            ViewParent parent2 = item.getAnchorView().getParent();
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeAllViews();
            }
            containerView.addView(item.getAnchorView());
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            views.add(titleView);
            item.putExtra(StringDecoder.decode(new byte[] {}, 92), titleView.getId());
            titleView.setText(item.getLabel());
        }
        TextView subtitleView = getSubtitleView();
        if (subtitleView != null) {
            views.add(subtitleView);
            item.putExtra(TextDecoder.decode(new byte[] {}, 72), subtitleView.getId());
            subtitleView.setText(item.getSubtitle());
        }
        TextView captionView = getCaptionView();
        if (captionView != null) {
            views.add(captionView);
            item.putExtra(StringDecoder.decode(new byte[] {}, 78), captionView.getId());
            captionView.setText(item.getSummary());
        }
        ImageView thumbnailView = getThumbnailView();
        if (thumbnailView != null) {
            views.add(thumbnailView);
            item.putExtra(TextDecoder.decode(new byte[] {}, 88), thumbnailView.getId());
            // The item's caption goes to KsSplashAgent.loadViewDefaults along with the trailing
            // arguments 0, 0, 0, 28 and null as they stand.
            KsSplashAgent.loadViewDefaults(KsSplashAgent.getInstance(), thumbnailView, item.getCaption(), 0, 0, 0, 28, null);
        }
        ImageView ba = getBadgeView();
        if (ba != null) {
            views.add(ba);
            item.putExtra(TextDecoder.decode(new byte[] {}, 242), ba.getId());
            Bitmap thumbnail = item.getThumbnail();
            // A null or recycled bitmap leaves the badge's visibility and image untouched; 0 is
            // View.VISIBLE.
            if (thumbnail != null && !thumbnail.isRecycled()) {
                ba.setVisibility(0);
                ba.setImageBitmap(thumbnail);
            }
        }
        View actionView = getActionView();
        if (actionView != null) {
            views.add(actionView);
            item.putExtra(StringDecoder.decode(new byte[] {}, 51), actionView.getId());
            // The action view is shown (0, VISIBLE) only when the item's note equals a decoded
            // constant; otherwise it is set to 8, GONE, so it takes no layout space.
            if (Preconditions.areEqual(item.getNote(), TextDecoder.decode(new byte[] {}, 214))) {
                actionView.setVisibility(0);
            } else {
                actionView.setVisibility(8);
            }
        }
        View clickableView = getClickableView();
        if (clickableView != null) {
            // The lambda captures this item, so a later createView with another item replaces the
            // listener.
            clickableView.setOnClickListener(view -> dispatchClick(item, view));
        }
        // Returns the inflated root rather than any subview; setView is not called here, so
        // getView stays empty until a caller stores a view.
        return inflateLayout;
    }
    
    public abstract View inflateLayout(Context context, ViewGroup parent, ListItem item);
    
    /**
     * The companion holds no state, and its ConstructorMarker overload only delegates to the
     * private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
