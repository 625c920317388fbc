/*
 * Binds rows that show two texts and an icon from feed Items, then hands the row's views to the
 * item's callback. onCreateViewHolder inflates the layout into a TextImageHolder. Its bind sets
 * the texts, loads the first tag as the icon URL, and passes a lazily built ViewBundle to the
 * callback when one is present.
 */
package app.main.ui.home.list.delegate;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.client.ui.main.databinding.ItemHeaderBinding;
import com.app.common.base.binding.BindingListAdapter;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.ImagePreloader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class TextImageDelegate extends BindingListAdapter<Item> {

    /**
     * Inner, non-static class, so each holder belongs to its enclosing delegate.
     */
    public final class TextImageHolder extends BindingViewHolder<Item, ItemHeaderBinding> {
        // Views handed to the item's callback, built once per holder.
        private final Lazy stateLazy;

        public TextImageHolder(View itemView) {
            super(itemView);
            // Built on the first getState call, after construction, then reused for every later
            // bind of this holder.
            stateLazy = LazyFactory.create(
                    new Function0<ViewBundle>() {
                        @Override
                        public ViewBundle invoke() {
                            // Root view, the three views in the order subtitleText, titleText,
                            // iconView, and an empty list.
                            return new ViewBundle(itemView.getRootView(), CollectionsKt.arrayListOf(getBinding().subtitleText, getBinding().titleText, getBinding().iconView), new ArrayList<>());
                        }
                    }
            );
        }

        private ViewBundle getState() {
            return (ViewBundle) stateLazy.getValue();
        }

        @Override
        public void bind(Item item) {
            // The item's title goes into subtitleText and its subtitle into titleText.
            getBinding().subtitleText.setText(item.getTitle());
            getBinding().titleText.setText(item.getSubtitle());
            List<String> list = item.getTags();
            // A null or empty tag list gives ""; tags ["a","b"] give "a".
            String url = list == null || list.isEmpty() ? "" : list.get(0);
            ImagePreloader.preloadViewDefaults(ImagePreloader.Companion.getInstance(),
                    getBinding().iconView, url, 0, 0, 0, 28, null);
            ValueConsumer<ViewBundle> callback = item.getCallback();
            // With no callback, the ViewBundle is never built.
            if (callback != null) {
                callback.accept(getState());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                                      ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.i7g, parent, false);
        return new TextImageHolder(view);
    }
}
