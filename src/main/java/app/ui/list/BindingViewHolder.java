/*
 * A view holder built around a data binding whose root view becomes itemView. Subclasses implement
 * bind to fill the binding from an item and its adapter position.
 */
package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

public abstract class BindingViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public  BindingViewHolder(B binding) {
        // Java requires the super call first, so getRoot runs before the parameter check on the
        // next line.
        super(binding.getRoot());
        Preconditions.checkNotNullParameter(binding, StringDecoder.decode( new byte[]{}, 211));
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }

    public Context getContext() {
        // Comes from itemView, which is the binding's root.
        Context context = this.itemView.getContext();
        Preconditions.checkNotNull(context, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 119));
        return context;
    }

    public abstract void bind(T item,int position);
}
