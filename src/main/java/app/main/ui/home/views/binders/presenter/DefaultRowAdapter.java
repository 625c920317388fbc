/*
 * Builds view holders for ready ad rows in code, without a layout file: a vertical LinearLayout
 * stacking an ad container above a footer container. Each holder exposes both containers and the
 * consumer that was passed to the adapter.
 */
package app.main.ui.home.views.binders.presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.ui.screens.list.items.ItemBinderKind.BaseItemBinder;
import core.remote.sync.model.ValueConsumer;

/**
 * Default feed row of a ready ad presenter: the ad alone in a full-width container, with a footer below.
 */
public final class DefaultRowAdapter extends BaseItemBinder {
    /**
     * One consumer shared by every holder this adapter creates, since the holders are inner
     * instances reading this field.
     */
    private final ValueConsumer<StatefulValue<HttpRequest>> itemHolder;

    public DefaultRowAdapter(ValueConsumer<StatefulValue<HttpRequest>> itemHolder) {
        this.itemHolder = itemHolder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams because this view is the holder's item view inside the
        // RecyclerView: full width, with height taken from its content.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout row = new FrameLayout(parent.getContext());
        FrameLayout footer = new FrameLayout(parent.getContext());
        // The order of addView sets the stacking: row first, footer beneath it.
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DefaultRowHolder(root, row, footer);
    }

    /**
     * Non-static inner class so that getItemHolder can return the enclosing adapter's consumer;
     * the binding type is left as plain ViewDataBinding.
     */
    public final class DefaultRowHolder extends BaseItemBinder.BindingViewHolder<ViewDataBinding> {
        private final FrameLayout row;
        private final FrameLayout footer;

        DefaultRowHolder(LinearLayout root, FrameLayout row, FrameLayout footer) {
            super(root);
            this.row = row;
            this.footer = footer;
        }

        /**
         * Returns the top frame; the footer getter returns the frame under it.
         */
        @Override
        public ViewGroup getRowContainer() {
            return row;
        }

        @Override
        public ViewGroup getFooterContainer() {
            return footer;
        }

        @Override
        public ValueConsumer<StatefulValue<HttpRequest>> getItemHolder() {
            return itemHolder;
        }
    }
}
