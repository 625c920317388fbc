package app.base.ui.list.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.listener.OnItemActionListener;
import app.ui.listener.OnViewActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the plan lists: one data-bound layout per row. A tap on a row goes to itemActionListener
 * (or toggleListener), a tap on one of the row's child views (addChildClickViewIds) to
 * itemClickListener.
 */
public abstract class BaseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OnItemActionListener itemActionListener;
    public OnItemActionListener toggleListener;
    public OnViewActionListener itemClickListener;

    /** Kotlin default-argument form: bit 2 of mask = no initial data. */
    public BaseAdapter(int layoutResId, List<Object> data, int mask) {
        super(layoutResId, (mask & 2) != 0 ? null : data);
        // BRVAH binds row and child-view clicks only while a listener of its own is set.
        setOnItemClickListener((adapter, view, position) -> { });
        setOnItemChildClickListener((adapter, view, position) -> { });
    }

    /** Rows are data-bound: each holder carries its row's binding. */
    @NonNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull View view) {
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    protected void setOnItemClick(@NonNull View view, int position) {
        super.setOnItemClick(view, position);
        if (itemActionListener != null) {
            itemActionListener.onItemAction(this, view, position);
        }
        if (toggleListener != null) {
            toggleListener.onItemAction(this, view, position);
        }
    }

    @Override
    protected void setOnItemChildClick(@NonNull View view, int position) {
        super.setOnItemChildClick(view, position);
        if (itemClickListener != null) {
            itemClickListener.onViewAction(this, view, position);
        }
    }
}
