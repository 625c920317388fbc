/*
 * Binds content feed items into one shared row layout for a multitype list: subclasses fix how
 * many images show and whether the ad badge appears, and each bind whose item has a callback
 * reports the row and its visible images through it.
 */
package app.main.ui.home.views.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import com.almighty.expert.R;
import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import core.remote.sync.model.ValueConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row of a content feed item (news, video or ad): title, up to three of the item's images, author, and
 * a badge on ads. Binding hands the row's views to the item's own callback, through which the content
 * SDK registers them for impressions and clicks.
 */
public abstract class SectionItemBinder extends ItemViewBinder<Item, SectionItemBinder.Holder> {
    /**
     * Cap on images shown; values above three still show at most three, since the loop runs over
     * the three image views.
     */
    private final int maxImages;
    private final boolean ad;

    protected SectionItemBinder(int maxImages, boolean ad) {
        this.maxImages = maxImages;
        this.ad = ad;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_feed_section, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Item item) {
        holder.title.setText(item.getTitle());
        holder.author.setText(item.getAuthor());
        holder.badge.setVisibility(ad ? View.VISIBLE : View.GONE);
        // A null tag list counts as empty, so the row then shows no images and hides the image
        // strip.
        List<String> urls = item.getTags() == null ? Collections.emptyList() : item.getTags();
        // For example, maxImages 1 with three urls gives shown 1: the first view loads urls[0] and
        // the other two are hidden.
        int shown = Math.min(maxImages, urls.size());
        holder.imageRow.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        List<View> creatives = new ArrayList<>();
        // Every image view is set visible or gone on each bind, because recycled holders keep the
        // state of their last item.
        for (int i = 0; i < holder.images.length; i++) {
            ImageView image = holder.images[i];
            if (i < shown) {
                image.setVisibility(View.VISIBLE);
                Glide.with(image).load(urls.get(i)).into(image);
                creatives.add(image);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        // The callback gets a ViewBundle built from the row, a one-element list holding the row,
        // and only the images actually shown.
        ValueConsumer<ViewBundle> callback = item.getCallback();
        if (callback != null) {
            callback.accept(new ViewBundle(holder.itemView, Collections.singletonList(holder.itemView), creatives));
        }
    }

    /**
     * Caches the row's views once per inflated view so binding does no lookups; images is in
     * display order.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;
        final View badge;
        final View imageRow;
        final ImageView[] images;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.feed_section_title);
            author = view.findViewById(R.id.feed_section_author);
            badge = view.findViewById(R.id.feed_section_label);
            imageRow = view.findViewById(R.id.feed_section_images);
            images = new ImageView[]{view.findViewById(R.id.feed_section_image1),
                    view.findViewById(R.id.feed_section_image2), view.findViewById(R.id.feed_section_image3)};
        }
    }
}
