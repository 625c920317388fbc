package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the tool-run result page (layout profile_page): icon, the note's two texts, close icon, banner and ad frames. */
public final class ProfileBinding extends NoVariableBinding {
    public final ImageView arrowImage;
    public final TextView leftBinding;
    public final TextView rightBinding;
    public final View borderIcon;
    public final FrameLayout overlayFrame;
    public final FrameLayout adContainer;

    private ProfileBinding(View root) {
        super(null, root, 0);
        this.arrowImage = root.findViewById(R.id.profile_page_icon);
        this.leftBinding = root.findViewById(R.id.profile_page_left);
        this.rightBinding = root.findViewById(R.id.profile_page_right);
        this.borderIcon = root.findViewById(R.id.profile_page_close);
        this.overlayFrame = root.findViewById(R.id.profile_page_overlay);
        this.adContainer = root.findViewById(R.id.profile_page_ad);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProfileBinding(inflater.inflate(R.layout.profile_page, parent, attachToParent));
    }
}
