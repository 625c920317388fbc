/*
 * Supplies the running-border item kind for a RecyclerView list. The adapter inflates the
 * running-border layout, and its inner holder exposes only the row and footer containers to
 * BaseItemBinder. No icon, text, divider or separator getter is overridden here, so those fall
 * back to whatever BaseItemBinder defines. Every holder returns the consumer given to the
 * adapter's constructor.
 */
package app.core.ui.screens.list.items.ItemBinderKind;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.client.ui.main.databinding.RunningBorderLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaCardAdapter extends BaseItemBinder {

    private final ValueConsumer<StatefulValue<HttpRequest>> itemHolder;

    public MediaCardAdapter(@org.jetbrains.annotations.NotNull ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        super();
        this.itemHolder = valueConsumer;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder createViewHolder(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.NotNull ViewGroup viewGroup) {
        // Inflated without attaching; RecyclerView attaches the view when it places the row.
        View view = layoutInflater.inflate(com.almighty.expert.R.layout.item_running_border, viewGroup, false);
        return new MediaCardViewHolder(view);
    }

    // Exposes the running-border layout's containers to the shared binder logic.
    public final class MediaCardViewHolder extends BaseItemBinder.BindingViewHolder<RunningBorderLayoutBinding> {

        public MediaCardViewHolder(@org.jetbrains.annotations.NotNull View view) {
            super(view);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getRowContainer() {
            // Cast to RunningBorderLayoutBinding; a binding of any other type would throw
            // ClassCastException here.
            return ((RunningBorderLayoutBinding) getBinding()).rowContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ViewGroup getFooterContainer() {
            return ((RunningBorderLayoutBinding) getBinding()).footerContainer;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public ValueConsumer<StatefulValue<HttpRequest>> getItemHolder() {
            // Read from the enclosing adapter, so all holders share one consumer.
            return itemHolder;
        }
    }
}
