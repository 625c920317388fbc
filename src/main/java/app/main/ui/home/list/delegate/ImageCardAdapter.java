/*
 * Shows feed items as image cards in a recycler list. onCreateViewHolder inflates each card and
 * wraps it in a holder. bind then fills the title and subtitle and loads the first tag into the
 * image view through the shared preloader. When the item carries a callback, bind hands it a
 * bundle of the card's views that the holder builds once and keeps.
 */
package app.main.ui.home.list.delegate;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.ValueConsumer;
import com.app.common.base.binding.BindingListAdapter;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.ImagePreloader;
import app.client.ui.main.databinding.ImageCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class ImageCardAdapter extends BindingListAdapter<Item> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.tou, parent, false);
        return new ImageCardHolder(view);
    }

    public final class ImageCardHolder extends BindingListAdapter.BindingViewHolder<Item, ImageCardBinding> {

        // Views handed to the item's callback, built on first use.
        private final Lazy contentLazy;

        public ImageCardHolder(View itemView) {
            super(itemView);
            // The lambda runs on the first getContent call, not here, so the bundle's root view is
            // read at that point; every later bind on this holder passes that same bundle,
            // whatever item is shown.
            this.contentLazy = LazyFactory.lazy(() -> {
                ArrayList<View> views = CollectionsKt.arrayListOf(
                        ((ImageCardBinding) getBinding()).titleView,
                        ((ImageCardBinding) getBinding()).imageView,
                        ((ImageCardBinding) getBinding()).subtitleView);
                View rootView = itemView.getRootView();
                return new ViewBundle(rootView, views, new ArrayList<>());
            });
        }

        private final ViewBundle getContent() {
            return (ViewBundle) this.contentLazy.getValue();
        }

        @Override
        public void bind(Item item) {
            ((ImageCardBinding) getBinding()).titleView.setText(item.getTitle());
            ((ImageCardBinding) getBinding()).subtitleView.setText(item.getSubtitle());
            List<String> tags = item.getTags();
            // The first entry is loaded into the image view; none loads an empty source.
            String tag = (tags == null || tags.isEmpty()) ^ true ? tags.get(0) : "";
            ImagePreloader il1 = ImagePreloader.Companion.getInstance();
            ImageView imageView = ((ImageCardBinding) getBinding()).imageView;
            ImagePreloader.preloadViewDefaults$default(il1, imageView, tag, 0, 0, 0, 28, null);
            ValueConsumer<ViewBundle> i = item.getCallback();
            // The views bundle is built only when an item has a callback.
            if (i != null) {
                i.accept(getContent());
            }
        }
    }
}
