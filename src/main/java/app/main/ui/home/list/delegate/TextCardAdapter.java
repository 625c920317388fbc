/*
 * Shows feed items as text-only cards in a recycler list. Each inflated card gets a holder whose
 * bind sets the title, footer and subtitle text. When the item has a callback, bind passes it one
 * bundle of those three views plus the card's root view, built on first need and reused for the
 * holder's life.
 */
package app.main.ui.home.list.delegate;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.ValueConsumer;
import com.app.common.base.binding.BindingListAdapter;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import app.client.ui.main.databinding.TextCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class TextCardAdapter extends BindingListAdapter<Item> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.f3u, parent, false);
        return new TextCardHolder(view);
    }

    public final class TextCardHolder extends BindingListAdapter.BindingViewHolder<Item, TextCardBinding> {

        // Views handed to the item's callback, built on first use.
        private final Lazy contentLazy;

        public TextCardHolder(View itemView) {
            super(itemView);
            // Runs on the first getContent call; the views are listed title, footer, subtitle, and
            // the bundle's third argument starts as an empty list.
            this.contentLazy = LazyFactory.lazy(() -> {
                ArrayList<View> views = CollectionsKt.arrayListOf(
                        ((TextCardBinding) getBinding()).titleView,
                        ((TextCardBinding) getBinding()).footerView,
                        ((TextCardBinding) getBinding()).subtitleView);
                View rootView = itemView.getRootView();
                return new ViewBundle(rootView, views, new ArrayList<>());
            });
        }

        private final ViewBundle getContent() {
            return (ViewBundle) this.contentLazy.getValue();
        }

        @Override
        public void bind(Item item) {
            ((TextCardBinding) getBinding()).titleView.setText(item.getTitle());
            ((TextCardBinding) getBinding()).footerView.setText(item.getFooter());
            ((TextCardBinding) getBinding()).subtitleView.setText(item.getSubtitle());
            ValueConsumer<ViewBundle> i = item.getCallback();
            // If no bind on this holder meets a callback, the bundle is never built; later
            // callbacks on this holder all get the same instance.
            if (i != null) {
                i.accept(getContent());
            }
        }
    }
}
