package app.feature.monitor.screen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selradex.runbase.utils.weight.VerticalProgressView;

/**
 * Binding of the charge-loading screen (layout fragment_loading): the level bar, set to the battery level, and the
 * title, status, detail and extra texts.
 */
public abstract class LoadingViewBinding extends ViewDataBinding {
    public final VerticalProgressView progressBar;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView detailView;
    public final TextView extraView;

    protected LoadingViewBinding(Object bindingComponent, View root, int localFieldCount,
            VerticalProgressView progressBar, TextView titleView, TextView statusView, TextView detailView,
            TextView extraView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.extraView = extraView;
    }
}
