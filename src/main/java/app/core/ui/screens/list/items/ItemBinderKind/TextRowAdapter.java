/*
 * Supplies the text row item kind for a RecyclerView list. The adapter inflates the text row
 * layout. Its inner holder maps the layout's title, subtitle, icon, divider, separator, row
 * container and footer container onto the BaseItemBinder getters. Unlike the image row holder, it
 * also supplies a title view. All holders return the single consumer passed to the adapter's
 * constructor.
 */
package app.core.ui.screens.list.items.ItemBinderKind;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.ui.screens.databinding.TextRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextRowAdapter extends BaseItemBinder {

    /**
     * Shared by every holder the adapter creates; the non-static inner class reaches it through
     * the outer instance.
     */
    private final ValueConsumer<StatefulValue<HttpRequest>> itemHolder;

    public TextRowAdapter(@org.jetbrains.annotations.NotNull ValueConsumer<StatefulValue<HttpRequest>> itemHolder) {
        super();
        this.itemHolder = itemHolder;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder createViewHolder(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself, and parent only
        // supplies the layout parameters for the inflated root.
        View view = inflater.inflate(com.almighty.expert.R.layout.item_text_row, parent, false);
        return new TextRowViewHolder(view);
    }

    // Exposes the text row layout's views to the shared binder logic.
    public final class TextRowViewHolder extends BaseItemBinder.BindingViewHolder<TextRowBinding> {

        public TextRowViewHolder(@org.jetbrains.annotations.NotNull View holder) {
            super(holder);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public TextView getTitleView() {
            // Each getter casts getBinding() to TextRowBinding, so a holder built over another
            // binding type fails with ClassCastException on first access.
            return ((TextRowBinding) getBinding()).titleView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getRowContainer() {
            return ((TextRowBinding) getBinding()).rowContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ImageView getIconView() {
            return ((TextRowBinding) getBinding()).iconView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public View getDividerView() {
            return ((TextRowBinding) getBinding()).dividerView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getFooterContainer() {
            return ((TextRowBinding) getBinding()).footerContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public TextView getSubtitleView() {
            return ((TextRowBinding) getBinding()).subtitleView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public View getSeparatorView() {
            return ((TextRowBinding) getBinding()).separatorView;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ValueConsumer<StatefulValue<HttpRequest>> getItemHolder() {
            // Returns the adapter's field rather than a per-row value, so events from any row
            // reach the same consumer.
            return itemHolder;
        }
    }
}
