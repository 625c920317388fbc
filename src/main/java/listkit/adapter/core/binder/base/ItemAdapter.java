package listkit.adapter.core.binder.base;

import app.list.adapter.DeviceAdapter;

import com.drakeet.multitype.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list adapter: a refresh replaces the rows, a further page is appended after them; both
 * tell the RecyclerView what changed.
 */
public class ItemAdapter extends DeviceAdapter {

    /** Kotlin default-argument constructor: bit 1 = capacity 0, bit 2 = new types. */
    public ItemAdapter(int initialCapacity, Types types, int mask) {
        super(null, (mask & 1) != 0 ? 0 : initialCapacity, (mask & 2) != 0 ? null : types, 1 | ((mask & 1) != 0 ? 2 : 0) | ((mask & 2) != 0 ? 4 : 0));
    }

    @Override
    public void setItems(List<?> items) {
        super.setItems(new ArrayList<Object>(items));
        notifyDataSetChanged();
    }

    public final void appendItems(List<?> more) {
        List<Object> rows = new ArrayList<Object>(getItems());
        int start = rows.size();
        rows.addAll(more);
        super.setItems(rows);
        notifyItemRangeInserted(start, more.size());
    }
}
