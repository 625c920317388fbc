package app.ui.plan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.common.binding.CalendarViewTitlebarBinding;

/**
 * Binding of the plan create/edit form (layout q1a, built by {@link CalendarFragmentBinding}): the
 * title bar, the title input, the repeat and focus-time rows with their value texts, and the save button.
 */
public abstract class EventEditBinding extends ViewDataBinding {
    public final CalendarViewTitlebarBinding titleBar;
    /** Repeat row: opens the week picker. */
    public final View repeat;
    /** Shows the repeat days. */
    public final TextView timeText;
    public final TextView save;
    /** Focus-time row: opens the minute wheel. */
    public final View time;
    /** Shows the focus time. */
    public final TextView saveText;
    public final EditText inputEdit;

    public EventEditBinding(Object componentInjector, View root, int localFieldCount,
            CalendarViewTitlebarBinding titleBar, View repeat, TextView timeText, TextView save,
            TextView repeatLabel, TextView timeLabel, View time, TextView saveText, EditText inputEdit, View divider) {
        super(componentInjector, root, localFieldCount);
        this.titleBar = titleBar;
        this.repeat = repeat;
        this.timeText = timeText;
        this.save = save;
        this.time = time;
        this.saveText = saveText;
        this.inputEdit = inputEdit;
    }
}
