/*
 * Declares the view fields and the view model slot of the binding for layout vhl, leaving
 * setViewModel to a subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.vhl and a null component,
 * and casts the result to this type.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

import app.feature.main.settings.agreement.LinkedTextViewModel;

/**
 * DataBinding Class: vhl
 * 
 * 对应 layout 文件: vhl.xml
 */
public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView loadingAnimation;
    public final TextView titleText;
    public final TextView messageText;
    public final Button retryButton;
    public final TextView subtitleText;
    public final TextView footerText;
    public final NestedScrollView scrollView;

    /**
     * Starts null; getViewModel returns whatever a subclass stores here.
     */
    public LinkedTextViewModel viewModel;

    /**
     * Parameter order differs from the field order (titleText before loadingAnimation, retryButton
     * before messageText), so callers must pass views in exactly this order.
     */
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout,
                             ConstraintLayout contentLayout,
                             TextView titleText,
                             LottieAnimationView loadingAnimation,
                             Button retryButton,
                             TextView messageText,
                             TextView subtitleText,
                             TextView footerText,
                             NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.scrollView = scrollView;
    }

    /**
     * Delegates with a null component; when attachToRoot is true the inflated view is added to
     * root.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout's root is returned detached.
     */
    public static LoadingBinding inflate(LayoutInflater inflater) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of an inflated vhl layout, since binding is looked up by that
     * layout id.
     */
    public static LoadingBinding bind(View view) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for vhl is not a
        // LoadingBinding.
        return (LoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vhl, root, attachToRoot, component);
    }

    @Deprecated
    public static LoadingBinding inflate(LayoutInflater inflater, Object component) {
        return (LoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vhl, null, false, component);
    }

    @Deprecated
    public static LoadingBinding bind(View view, Object component) {
        return (LoadingBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.vhl);
    }

    public LinkedTextViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LinkedTextViewModel viewModel);
}
