package app.feed.status.tip;

import com.almighty.expert.R;

import app.ui.databinding.LottieListLayoutBinding;
import app.ui.dialog.base.BaseBindingDialogFragment;

/**
 * Dialog of a Lottie animation and a list ({@link LottieListLayoutBinding}). {@link VisibilityConsumer} switches it
 * between its container and placeholder, with a random code in the description, and its list.
 */
public final class PositionDialogFragment extends BaseBindingDialogFragment<LottieListLayoutBinding> {
    public static final int DEFAULT_POSITION = 0;

    public PositionDialogFragment() {
        super(R.layout.position_dialog);
    }

    // Nothing to fill when inflated: VisibilityConsumer sets the views.
    @Override
    public void setupViews() {
    }
}
