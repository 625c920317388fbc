package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the charge-progress screen (layout fragment_progress): the charge animation, whose progress is the
 * charge fraction, and the title, status, detail and extra texts.
 */
public abstract class ProgressViewBinding extends ViewDataBinding {
    public final LottieAnimationView progressBar;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView detailView;
    public final TextView extraView;

    protected ProgressViewBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView progressBar, TextView titleView, TextView statusView, TextView detailView,
            TextView extraView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.extraView = extraView;
    }
}
