/*
 * Shows InfoItem rows in a RecyclerView. setItems copies the rows into the adapter's own list.
 * Each cell is inflated from the adapter's layout and filled with its row's icon, title and value.
 * Subclasses choose another cell layout through the package-private constructor, and that layout
 * must contain the three ids Holder looks up.
 */
package app.device.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import java.util.ArrayList;
import java.util.List;

import app.device.ui.model.InfoItem;

/**
 * Grid adapter of the device-info rows below the top grid: each cell shows the row's icon, label and value.
 */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.Holder> {
    private final int itemLayout;
    private final List<InfoItem> items = new ArrayList<>();

    public InfoAdapter() {
        this(R.layout.device_info_item);
    }

    /**
     * This constructor is package-private, so only classes in this package, such as
     * TopInfoAdapter, can choose the layout.
     */
    InfoAdapter(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    /** Replaces the rows shown and redraws the grid. */
    public final void setItems(List<InfoItem> newItems) {
        // The rows are copied, so later changes to the caller's list do not show until setItems is
        // called again. Clearing first means an empty list empties the grid.
        items.clear();
        items.addAll(newItems);
        // Every cell is rebound, because the new list may differ anywhere from the old one.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InfoItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        holder.value.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView value;

        /**
         * Each holder finds its views once, so binding a recycled cell does not search its tree
         * again.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.device_info_icon);
            title = view.findViewById(R.id.device_info_title);
            value = view.findViewById(R.id.device_info_value);
        }
    }
}
