package app.core.sdk.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the list sheet (layout settings_format_list): a title over the list. */
public class ItemListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    private String title;
    private boolean dirty = true;

    protected ItemListBinding(View root, TextView titleView, RecyclerView recyclerView) {
        super(null, root, 0);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_format_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemListBinding(root, (TextView) root.findViewById(R.id.settings_format_header),
                (RecyclerView) root.findViewById(R.id.settings_format_recycler));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof String) {
            setTitle((String) value);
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
        titleView.setText(title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
