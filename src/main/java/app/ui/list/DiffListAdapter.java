/*
 * A ListAdapter base where DiffUtil computes list updates, so items live in the ListAdapter and
 * change through its submitted lists rather than through methods here. This class only adds a
 * LayoutInflater built from the context and an emptiness check. Callers supply either an item
 * callback or an AsyncDifferConfig; the context-only constructor uses ItemDiffCallback, which uses
 * equality for both DiffUtil checks.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

public abstract class DiffListAdapter<T,VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    /**
     * Built from the constructor's context and replaceable through setInflater.
     */
    private LayoutInflater inflater;

    public DiffListAdapter(Context context, DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
        Preconditions.checkNotNullParameter(context, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 41));
        Preconditions.checkNotNullParameter(itemCallback, StringDecoder.decode( new byte[]{}, 232));
        LayoutInflater from = LayoutInflater.from(context);
        Preconditions.checkNotNull(from, StringDecoder.decode( new byte[]{}, 156));
        this.inflater = from;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        Preconditions.checkNotNullParameter(layoutInflater, StringDecoder.decode( new byte[]{}, 10));
        this.inflater = layoutInflater;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final boolean isEmpty() {
        // getItemCount here reflects the list most recently applied by the differ.
        return getItemCount() == 0;
    }

    public DiffListAdapter(Context context,AsyncDifferConfig<T> asyncDifferConfig){
        super(asyncDifferConfig);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode( new byte[]{}, 50));
        Preconditions.checkNotNullParameter(asyncDifferConfig, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 102));
        LayoutInflater from = LayoutInflater.from(context);
        Preconditions.checkNotNull(from, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 234));
        this.inflater = from;
    }

    public DiffListAdapter(Context context) {
        // Raw construction of the nested callback, so it compares items of any type.
        this(context, new DiffListAdapter.ItemDiffCallback());
        Preconditions.checkNotNullParameter(context, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 37));
    }

    /**
     * DiffUtil asks about contents only for pairs already judged the same item, so with equality
     * in both checks such pairs always count as unchanged, and an item whose equality changes is
     * treated as a removal plus an insertion.
     */
    public static final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areItemsTheSame(T oldItem,T newItem) {
            return Preconditions.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem,T newItem) {
            return Preconditions.areEqual(oldItem, newItem);
        }
    }
}
