package app.ui.battery.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of one row of the charging-time list (layout vbu): the step's icon, its name and its time. */
public abstract class EventLogger extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView timeView;

    protected EventLogger(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            TextView titleView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
    }
}
