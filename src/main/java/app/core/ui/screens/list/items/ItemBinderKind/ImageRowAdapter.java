/*
 * Supplies one row kind for a RecyclerView list. The adapter inflates the image row layout and
 * wraps it in an inner view holder. That holder's getters hand the layout's row container, icon,
 * divider, footer container, subtitle and separator to the BaseItemBinder logic. The consumer
 * given to the constructor is shared by every holder this adapter creates and is returned from
 * getItemHolder.
 */
package app.core.ui.screens.list.items.ItemBinderKind;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.ui.screens.databinding.AdInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRowAdapter extends BaseItemBinder {

    /**
     * Held by the adapter rather than by each holder, so all rows created here report to the same
     * consumer; the inner holder class is non-static so it can read this field.
     */
    private final ValueConsumer<StatefulValue<HttpRequest>> itemHolder;

    public ImageRowAdapter(@org.jetbrains.annotations.NotNull ValueConsumer<StatefulValue<HttpRequest>> itemHolder) {
        super();
        this.itemHolder = itemHolder;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder createViewHolder(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned item view to its parent
        // itself; parent is passed only so the layout's root size parameters are resolved against
        // it.
        View view = inflater.inflate(com.almighty.expert.R.layout.item_image_row, parent, false);
        return new ImageRowViewHolder(view);
    }

    // Exposes the image row layout's views to the shared binder logic.
    public final class ImageRowViewHolder extends BaseItemBinder.BindingViewHolder<AdInfo> {

        public ImageRowViewHolder(@org.jetbrains.annotations.NotNull View holder) {
            super(holder);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getRowContainer() {
            // The binding is cast to AdInfo, and the same cast is repeated in each getter below;
            // if getBinding returned another binding type, the cast would throw
            // ClassCastException.
            return ((AdInfo) getBinding()).rowContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ImageView getIconView() {
            return ((AdInfo) getBinding()).iconView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public View getDividerView() {
            return ((AdInfo) getBinding()).dividerView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getFooterContainer() {
            return ((AdInfo) getBinding()).footerContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public TextView getSubtitleView() {
            return ((AdInfo) getBinding()).subtitleView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public View getSeparatorView() {
            return ((AdInfo) getBinding()).separatorView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ValueConsumer<StatefulValue<HttpRequest>> getItemHolder() {
            return itemHolder;
        }
    }
}
