/*
 * Adapter of the charging-timer list. It fills each row binding from a Triple of icon resource,
 * title and time. setItems copies the caller's list before handing it to the base adapter. convert
 * writes the three values and picks the text colour from enabled at bind time, so changing enabled
 * affects only rows bound afterwards.
 */
package app.ui.timer.screens.shared.adapter;

import android.graphics.Color;

import app.base.ui.list.adapter.BaseAdapter;
import app.ui.battery.screen.databinding.EventLogger;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

/**
 * Rows of the charging-timer list: each row is (icon, name, time text). {@link #enabled} is the dark theme: rows
 * then draw their text light.
 */
public final class TimerAdapter extends BaseAdapter {
    public boolean enabled;

    public TimerAdapter() {
        super(R.layout.vbu, null, 2);
    }

    public void setItems(List items) {
        // A null list is passed on as null. Otherwise a copy is stored, so later changes to the
        // caller's list do not reach the adapter.
        setList(items == null ? null : new ArrayList<Object>(items));
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        EventLogger binding = (EventLogger) ((BaseDataBindingHolder) holder).getDataBinding();
        if (binding == null) {
            return;
        }
        Triple entry = (Triple) item;
        binding.iconView.setImageResource(((Number) entry.getFirst()).intValue());
        binding.titleView.setText((CharSequence) entry.getSecond());
        // The third value may be any object; String.valueOf turns it into text, and a null value
        // shows as "null".
        binding.timeView.setText(String.valueOf(entry.getThird()));
        int textColor = enabled ? Color.WHITE : Color.BLACK;
        binding.titleView.setTextColor(textColor);
        binding.timeView.setTextColor(textColor);
    }
}
