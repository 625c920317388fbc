/*
 * A RecyclerView adapter base that keeps a mutable, possibly null backing list and a
 * LayoutInflater built from the constructor's context, while subclasses create and bind the view
 * holders. Each mutator changes the list in place first and then sends the matching RecyclerView
 * notification for the affected position or range, so the adapter's count already matches when
 * observers react. While the list is null, the single-item mutators do nothing, but the bulk-add
 * methods install a list built from their argument and report it as inserted from position 0.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.StringDecoder;

import runtime.collections.ArrayListsKt;
import runtime.jvm.internal.Preconditions;

import java.util.List;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Kept only so subclasses can reach it through getContext.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw and nullable: null counts as zero items in getItemCount and getItem.
     */
    private List items;

    public BaseListAdapter(Context context,  List items) {
        Preconditions.checkNotNullParameter(context, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 64));
        this.context = context;
        this.items = items;
        // Built once here from the context; setInflater can replace it later.
        LayoutInflater from = LayoutInflater.from(context);
        Preconditions.checkNotNull(from, StringDecoder.decode( new byte[]{}, 131));
        this.inflater = from;
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        return items == null ? 0 : items.size();
    }

    public void addItem(Object item) {
        List items = this.items;
        if (items != null) {
            items.add(item);
            // The new item sits at the end, so its position is size minus one: a list of 3 becomes
            // 4 and position 3 is reported.
            notifyItemInserted(items.size() - 1);
        }
    }

    public Object removeItem(Object item) {
        List items = this.items;
        if (items != null) {
            // indexOf finds the first equal element; -1 means absent, and then nothing is removed
            // or notified.
            int index = items.indexOf(item);
            if (index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
        // The argument is returned whether or not it was found, so the result does not tell the
        // caller if anything was removed.
        return item;
    }

    /** Returns item at [index], or null if index is out of bounds. */
    public final T getItem(int index) {
        List items = this.items;
        // Valid positions run from 0 to size minus one; index equal to size returns null.
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        // Unchecked cast from the raw list to the adapter's item type.
        return (T) items.get(index);
    }

    public void insertItem(int index, Object item) {
        List items = this.items;
        if (items != null) {
            // Per the List contract, an index past size throws here, before any notification is
            // sent.
            items.add(index, item);
            notifyItemInserted(index);
        }
    }

    /** True when there are no items in the adapter. */
    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void setItems(List items) {
        // Passing the current list again only refreshes; falling through would clear the very list
        // being installed.
        if (Preconditions.areEqual(this.items, items)) {
            notifyDataSetChanged();
            return;
        }

        List old = this.items;
        if (old != null) {
            // The old list is emptied in place, so any other holder of that list sees it cleared
            // too.
            old.clear();
        }
        this.items = null;
        this.items = items;
        notifyDataSetChanged();
    }

    /** Direct access to the backing list (nullable). */
    public final List getItems() {
        return items;
    }

    /** Remove item at [index], or null if invalid. */
    public Object removeItemAt(int index) {
        List items = this.items;
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        Object removed = items.get(index);
        items.remove(index);
        notifyItemRemoved(index);
        return removed;
    }

    /** Remove all items and notify. */
    public void clear() {
        List items = this.items;
        if (items != null) {
            items.clear();
        }
        // Notifies even when there is no backing list.
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        Preconditions.checkNotNullParameter(layoutInflater, app.util.text.codec.impl.TextDecoder.decode( new byte[]{}, 207));
        this.inflater = layoutInflater;
    }

    public final void addItemsAt(int index, List list) {
        Preconditions.checkNotNullParameter(list, StringDecoder.decode( new byte[]{}, 8));
        List items = this.items;
        if (items != null) {
            items.size();
            // Unlike insertItems, the index is not clamped; the reported range starts at index and
            // spans the added count.
            items.addAll(index, list);
            notifyItemRangeInserted(index, list.size());
        }else {
            // With no backing list the index argument is ignored; the new items occupy positions 0
            // to size minus one.
            List<Object> objects = ArrayListsKt.toArrayList(list);
            this.items = objects;
            if (objects!=null){
                index = objects.size();
            }else {
                index = 0;
            }
            notifyItemRangeInserted(0, index);
        }
    }

    public void insertItems(int index,List list) {
        Preconditions.checkNotNullParameter(list, StringDecoder.decode( new byte[]{}, 226));
        List items = this.items;
        if (items != null) {
            // An index at or past the end is clamped to an append: with 4 items and index 10,
            // items go at 4 and the range starts at 4.
            if (index >= items.size()) {
                index = items.size();
                items.addAll(list);
            } else {
                items.addAll(index, list);
            }
            notifyItemRangeInserted(index, list.size());
        }else {
            List<Object> objects = ArrayListsKt.toArrayList(list);
            this.items = objects;
            if (objects!=null){
                index = objects.size();
            }else {
                index = 0;
            }
            notifyItemRangeInserted(0, index);
        }
    }

    public void addItems(List list) {
        Preconditions.checkNotNullParameter(list, StringDecoder.decode( new byte[]{}, 127));
        List items = this.items;
        if (items != null) {
            // Size is read before addAll so the range starts at the old end: 5 items plus 3 gives
            // a range starting at 5 with count 3.
            int size = items.size();
            items.addAll(list);
            notifyItemRangeInserted(size, list.size());
        } else {
            List<Object> objects = ArrayListsKt.toArrayList(list);
            this.items = objects;
            int size;
            if (objects!=null){
              size = objects.size();
            }else {
              size = 0;
            }
            notifyItemRangeInserted(0, size);
        }
    }
}
