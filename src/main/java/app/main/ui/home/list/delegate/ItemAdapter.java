/*
 * Shows feed items as rows in a RecyclerView list, inflating one layout per row and wrapping it in
 * a holder. Tapping a row's close button sets the item's visible flag. The row is then rebound,
 * and the set flag hides all eight of its views. When the flag is clear, bind fills the title, tag
 * image, category, pin label and source image. It then hands a lazily built bundle of the row's
 * views to the item's callback, if there is one.
 */
package app.main.ui.home.list.delegate;

import com.app.common.base.binding.BindingListAdapter;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.ImagePreloader;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import core.remote.sync.model.ValueConsumer;
import app.main.ui.home.databinding.FeedItemBinding;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ItemAdapter extends BindingListAdapter<Item> {

    public final class ItemViewHolder extends BindingListAdapter.BindingViewHolder<Item, FeedItemBinding> {

        /**
         * Built only on first access, so holders whose items carry no callback never build it.
         * After that the same bundle is reused for every item bound to this holder.
         */
        private final Lazy<ViewBundle> viewsLazy;

        public ItemViewHolder(View view) {
            super(view);

            viewsLazy = LazyFactory.create(new Function0<ViewBundle>() {
                @Override
                public ViewBundle invoke() {
                    // Pairs the root view with two lists: title, tag image, category, source image
                    // and pin button in the first, and the secondary text alone in the second. The
                    // label view and close button are in neither.
                    return new ViewBundle(itemView.getRootView(), CollectionsKt.arrayListOf(((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).titleText, ((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).tagImage, ((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).categoryText,
                            ((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).sourceImage, ((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).pinButton), CollectionsKt.arrayListOf(((FeedItemBinding) ((ItemViewHolder) ItemViewHolder.this).getBinding()).secondaryText));
                }
            });

            ((FeedItemBinding) getBinding()).closeButton.setOnClickListener(view1 -> onItemClick(ItemViewHolder.this, ItemAdapter.this, view1));
        }

        private ViewBundle getViews() {
            return viewsLazy.getValue();
        }

        /**
         * Uses the layout position as an index into the adapter's item list, so it depends on the
         * list order matching the laid-out rows. The item is changed in place, and the change
         * notice reruns bind for that position.
         */
        private static void onItemClick(ItemViewHolder this$0, ItemAdapter this$1, View view) {
            int adapterPosition = this$0.getLayoutPosition();

            Item item = (Item) this$1.getAdapter().getItems().get(adapterPosition);
            item.setVisible(true);

            this$1.getAdapter().notifyItemChanged(adapterPosition);
        }

        @Override
        public void bind(Item item) {
            // Both branches set every view explicitly because holders are recycled. Without this,
            // a holder that hid its views for one item would stay hidden when reused for an item
            // whose flag is clear.
            if (item.isVisible()) {
                ((FeedItemBinding) getBinding()).titleText.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).tagImage.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).labelView.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).categoryText.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).secondaryText.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).sourceImage.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).pinButton.setVisibility(View.GONE);
                ((FeedItemBinding) getBinding()).closeButton.setVisibility(View.GONE);
            } else {
                ((FeedItemBinding) getBinding()).titleText.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).tagImage.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).labelView.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).categoryText.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).secondaryText.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).sourceImage.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).pinButton.setVisibility(View.VISIBLE);
                ((FeedItemBinding) getBinding()).closeButton.setVisibility(View.VISIBLE);

                CharSequence title = item.getTitle();
                // Null and empty titles are both treated as missing and collapse the view rather
                // than showing blank text.
                if (title == null || title.length() == 0) {
                    ((FeedItemBinding) getBinding()).titleText.setVisibility(View.GONE);
                } else {
                    ((FeedItemBinding) getBinding()).titleText.setVisibility(View.VISIBLE);
                    ((FeedItemBinding) getBinding()).titleText.setText(title);
                }


                List<String> tags = item.getTags();
                // Only the first tag is used. A null or empty list gives an empty string, and the
                // preloader is still called with it.
                String singleTag = tags == null || tags.isEmpty() ? "" : tags.get(0);
                ImagePreloader.Companion companion = ImagePreloader.companion;
                ImagePreloader.preloadViewDefaults(companion.getInstance(), ((FeedItemBinding) getBinding()).tagImage,
                        singleTag, 0, 0, 0, 28, null);

                String category = item.getCategory();
                // A null category falls back to a fixed decoded string, while an empty one is
                // shown as is.
                String categoryTitle = category != null ? category : StringDecoder.decode(new byte[]{}, 138);
                ((FeedItemBinding) getBinding()).categoryText.setText(categoryTitle);
                String pin = item.isPinned() ? TextDecoder.decode(new byte[]{}, 190)
                        : StringDecoder.decode(new byte[]{}, 62);
                ((FeedItemBinding) getBinding()).pinButton.setText(pin);
                String source = item.getSource();
                // As with the tag, a null source becomes an empty string rather than skipping the
                // preload.
                ImagePreloader.preloadViewDefaults(companion.getInstance(), ((FeedItemBinding) getBinding()).sourceImage, source != null ? source : "",
                        0, 0, 0, 28, null);


                // Runs on each bind of a shown row and receives the same cached bundle every time.
                final ValueConsumer<ViewBundle> listener = item.getCallback();
                if (listener != null) {
                    listener.accept(getViews());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies layout params.
        View inflate = layoutInflater.inflate(com.almighty.expert.R.layout.x0b, viewGroup, false);
        return new ItemViewHolder(inflate);
    }
}
