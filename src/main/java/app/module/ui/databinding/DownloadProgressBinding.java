package app.module.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.home.widget.clock.ClockWidget;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the download progress page (layout aym): its title, the download button the menu hangs on,
 * the progress text and animation, the ad container, and the clock view model it is bound to.
 */
public abstract class DownloadProgressBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView downloadButton;
    public final TextView progressText;
    public final LottieAnimationView progressAnimation;
    public final ViewGroup container;

    protected ClockWidget mViewModel;

    protected DownloadProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView downloadButton, TextView progressText, LottieAnimationView progressAnimation, ViewGroup container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.downloadButton = downloadButton;
        this.progressText = progressText;
        this.progressAnimation = progressAnimation;
        this.container = container;
    }

    public abstract void setViewModel(ClockWidget viewModel);

    public ClockWidget getViewModel() {
        return mViewModel;
    }
}
