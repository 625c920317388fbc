package app.ui.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the ad popup page (ad_config_page): the back and next ad slots and the close icon. */
public final class AdConfigBinding extends NoVariableBinding {
    public final FrameLayout backButton;
    public final FrameLayout nextButton;
    public final ImageView closeIcon;

    private AdConfigBinding(View root, FrameLayout backButton, FrameLayout nextButton, ImageView closeIcon) {
        super(null, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.closeIcon = closeIcon;
    }

    public static AdConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_config_page, parent, attachToParent);
        return new AdConfigBinding(root, root.findViewById(R.id.ad_config_back), root.findViewById(R.id.ad_config_next),
                root.findViewById(R.id.ad_config_close));
    }
}
