package app.ui.dialogs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.NoVariableBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

/** Binding of the tag animation popup (layout outapp_splash_animation): the animation, the user name and a close button. */
public class SplashBinding extends NoVariableBinding {
    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final TextView userNameText;
    public final LottieAnimationView animationPreview;
    public final ImageView closeButton;

    public SplashBinding(View root) {
        super(null, root, 0);
        rootLayout = (ConstraintLayout) root;
        topDivider = root.findViewById(R.id.topDivider);
        userNameText = root.findViewById(R.id.userNameText);
        animationPreview = root.findViewById(R.id.animationPreview);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SplashBinding(inflater.inflate(R.layout.outapp_splash_animation, parent, attachToParent));
    }
}
