/*
 * Item binder for the MultiType library whose holders wrap a data binding. onBindViewHolder hands
 * the item to the holder's bind, then runs pending bindings at once so the values apply before the
 * row is drawn.
 */
package com.app.common.base.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import java.util.Objects;

public abstract class BindingListAdapter<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        // Subclasses must create holders that extend BindingViewHolder, or this cast throws
        // ClassCastException.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        viewHolder.bind(item);
        viewHolder.getBinding().executePendingBindings();
    }

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final DB binding;

        public BindingViewHolder(View view) {
            super(view);
            // bind returns null when the view's layout is not a data binding layout, and
            // requireNonNull then throws, so item layouts must use a layout root.
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Objects.requireNonNull(bound);
            this.binding = (DB) bound;
        }

        public abstract void bind(T item);

        public final DB getBinding() {
            return this.binding;
        }
    }

}
