package app.module.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import app.core.module.feature.format.ItemListFragment2;

/** Binding of one row of the list pages (layout settings_format_item): the item's title and subtitle. */
public class ItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    private ItemListFragment2.Item item;
    private boolean dirty = true;

    protected ItemBinding(View root, TextView titleView, TextView subtitleView) {
        super(null, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_format_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBinding(root, (TextView) root.findViewById(R.id.settings_format_title),
                (TextView) root.findViewById(R.id.settings_format_subtitle));
    }

    public ItemListFragment2.Item getItem() {
        return item;
    }

    public void setItem(ItemListFragment2.Item item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof ItemListFragment2.Item) {
            setItem((ItemListFragment2.Item) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ItemListFragment2.Item current = item;
        titleView.setText(current == null ? null : current.getTitle());
        subtitleView.setText(current == null ? null : current.getSubtitle());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
