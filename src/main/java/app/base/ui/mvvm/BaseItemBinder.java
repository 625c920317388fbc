package app.base.ui.mvvm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.mvvm.adapter.ItemBinder;
import app.common.mvvm.base.listener.OnItemClickListener;
import com.drakeet.multitype.ItemViewBinder;

/**
 * Base of the multi-type row binders: inflates the row layout a binder names, lets it fill the row
 * from its item, and hands row taps to {@link #callback}.
 */
public abstract class BaseItemBinder<T> extends ItemViewBinder<T, BaseItemBinder.Holder> {
    /** Told about row taps: an {@link ItemBinder} or an {@link OnItemClickListener}; null for none. */
    public Object callback;

    public abstract int getLayoutId();

    public abstract void bind(View row, T item);

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, T item) {
        bind(holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (callback instanceof ItemBinder) {
                ((ItemBinder) callback).bind(v, position, item);
            } else if (callback instanceof OnItemClickListener) {
                ((OnItemClickListener) callback).onItemClick(v, position, item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
