package app.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * One item type of a multi-type list: a subclass creates the row's view holder (createViewHolder, or
 * onCreateViewHolder directly) and binds an item to it (bind).
 */
public abstract class BaseAdapter2<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    /** Creates the row's view holder; a subclass overrides this or {@link #onCreateViewHolder}. */
    public VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    public abstract void bind(VH holder, T item);

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, T item) {
        bind(holder, item);
    }
}
