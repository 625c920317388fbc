/*
 * Adapter whose rows are cards showing an item's title, subtitle and up to three tag images. Each
 * holder fills its views in bind, hiding the tag area when the item has no tags. When an item
 * carries a callback, bind passes it a bundle of the holder's views. That bundle is built once per
 * holder on first need and then reused for every later item bound to that holder.
 */
package app.main.ui.home.list.delegate;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.app.common.base.binding.BindingListAdapter;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.ImagePreloader;
import app.ui.main.screen.databinding.CardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import runtime.collections.ArrayListsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * A card list adapter to display item lists in a card layout.
 */
public final class CardListAdapter extends BindingListAdapter<Item> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflated view is not attached to the parent here, because the RecyclerView adds the
        // child itself.
        View view = inflater.inflate(com.almighty.expert.R.layout.item_card, parent, false);
        return new CardViewHolder(view);
    }

    /**
     * View holder for card items.
     */
    public final class CardViewHolder extends BindingViewHolder<Item, CardBinding> {

        /**
         * Lazily built bundle of this holder's views, handed to the item's callback.
         */
        private final Lazy<ViewBundle> lazyModel;

        public CardViewHolder(View itemView) {
            super(itemView);
            // The bundle is built lazily, so holders whose items never have a callback never build
            // one.
            lazyModel = LazyFactory.lazy(() -> {
                View[] views = new View[]{getBinding().title, getBinding().subtitle, getBinding().tags};
                ArrayList<View> leftViews = ArrayListsKt.arrayListOf(views);
                // This passes the top of the view hierarchy, not the card itself, along with an
                // always-empty second list.
                return new ViewBundle(itemView.getRootView(), leftViews, new ArrayList<>());
            });
        }

        /**
         * Gets the view bundle for the view holder.
         */
        private ViewBundle getModel() {
            return lazyModel.getValue();
        }

        @Override
        public void bind(Item item) {
            getBinding().title.setText(item.getTitle());
            getBinding().subtitle.setText(item.getSubtitle());
            List<String> tags = item.getTags();
            // A null tag list and an empty one are handled alike.
            if (tags == null || tags.isEmpty()) {
                getBinding().tags.setVisibility(View.GONE);
            } else {
                getBinding().tags.setVisibility(View.VISIBLE);
                // 28 marks the three int arguments as left at their defaults
                ImagePreloader.preloadViewDefaults(ImagePreloader.Companion.getInstance(),
                        getBinding().image1, tags.get(0), 0, 0, 0, 28, null);
                // Missing tags become an empty string. For example, with two tags, image3 is
                // loaded with "".
                ImagePreloader.preloadViewDefaults(ImagePreloader.Companion.getInstance(),
                        getBinding().image2, tags.size() > 1 ? tags.get(1) : "", 0, 0, 0, 28, null);
                ImagePreloader.preloadViewDefaults(ImagePreloader.Companion.getInstance(),
                        getBinding().image3, tags.size() > 2 ? tags.get(2) : "", 0, 0, 0, 28, null);
            }
            // The callback runs on every bind and receives the same bundle instance each time for
            // a given holder.
            ValueConsumer<ViewBundle> callback = item.getCallback();
            if (callback != null) {
                callback.accept(getModel());
            }
        }

    }

}
