package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.almighty.expert.R;

/** View binding of layout dialog_ad: the ad container, the loading view and the close button. */
public final class DialogAdBinding implements ViewBinding {
    private final View root;
    public final FrameLayout adContainer;
    public final View loadingView;
    public final View closeButton;

    private DialogAdBinding(View root, FrameLayout adContainer, View loadingView, View closeButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ad, parent, attachToParent);
        return new DialogAdBinding(root, root.findViewById(R.id.adContainer), root.findViewById(R.id.loadingView),
                root.findViewById(R.id.closeButton));
    }
}
