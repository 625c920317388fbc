/*
 * Declares the data-binding type for the R.layout.dwn layout and exposes its views as final fields
 * that a subclass fills through the constructor. The static factories come in pairs. The variants
 * without a component argument delegate to the deprecated ones with null as the component, and
 * those end in ViewDataBinding.inflateInternal or bind with the same layout id. Inflating creates
 * new views, while binding wraps views that already exist.
 */
package app.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MdsBinding extends ViewDataBinding {

    public final TextView textTitle;

    public final ImageButton closeButton;

    public final TextView textSubtitle;

    public final ImageView imageIcon;

    public final ImageView imageArrow;

    public final LottieAnimationView animationView;

    public final FontScaleMarkView fontScaleMark;

    public final TextView textHint;

    public final FrameLayout container;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /**
     * The view arguments must already be resolved from the inflated hierarchy; localFieldCount is
     * passed to ViewDataBinding unchanged as the number of observable fields it tracks.
     */
    public MdsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textTitle, ImageButton closeButton, TextView textSubtitle
            , ImageView imageIcon, ImageView imageArrow, LottieAnimationView animationView, FontScaleMarkView fontScaleMark
            , TextView textHint, FrameLayout container, ConstraintLayout rootLayout, ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.closeButton = closeButton;
        this.textSubtitle = textSubtitle;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.animationView = animationView;
        this.fontScaleMark = fontScaleMark;
        this.textHint = textHint;
        this.container = container;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when false, root only
     * supplies layout parameters and may be null.
     */
    public static MdsBinding inflateIntoParent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The default component fetched above is not passed on; null goes to the component-taking
        // variant.
        return inflateIntoParentWithComponent(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MdsBinding inflateIntoParentWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MdsBinding) inflateInternal(inflater, R.layout.dwn, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and its XML layout parameters
     * are not applied.
     */
    public static MdsBinding inflateView(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateViewWithComponent(inflater, null);
    }

    @Deprecated
    public static MdsBinding inflateViewWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (MdsBinding) inflateInternal(inflater, R.layout.dwn, null, false, bindingComponent);
    }

    @Deprecated
    public static MdsBinding bindViewWithComponent(View root, Object bindingComponent) {
        // Wraps a view that was already inflated from R.layout.dwn instead of inflating a new one.
        return (MdsBinding) bind(bindingComponent, root, R.layout.dwn);
    }

    public static MdsBinding bindView(View root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindViewWithComponent(root, null);
    }
}
