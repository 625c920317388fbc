/*
 * Declares typed references to each view of the R.layout.vs0 layout and a LinkedTextViewModel slot
 * that a concrete subclass fills through setModel. The static inflate and bind factories build the
 * binding: each short overload forwards to a deprecated overload with a null binding component.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the layout id and cast the
 * result. The constructor hands the root view, binding component and local field count to
 * ViewDataBinding before storing the views, so the views are in place as soon as the object
 * exists.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

import app.feature.main.settings.agreement.LinkedTextViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class DetailFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final LinearLayout container;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView descriptionView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView footerText;
    public final TextView footerLabel;
    public final TextView actionText;
    public final NestedScrollView scrollView;
    public final ConstraintLayout bottomBar;
    /**
     * Not final, unlike the view fields, because it changes after construction; getModel returns
     * null until a subclass's setModel stores a value.
     */
    public LinkedTextViewModel model;

    /**
     * Parameter order differs from field order (titleView comes before animationView), so callers
     * must pass views in parameter order, not in the order the fields are declared.
     */
    public DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLayout, LinearLayout container, TextView titleView,
         LottieAnimationView animationView, TextView subtitleView, TextView priceView,
         TextView dateView, TextView statusView, TextView descriptionView,
         RecyclerView firstList, RecyclerView secondList, TextView footerText,
         TextView footerLabel, TextView actionText, NestedScrollView scrollView,
         ConstraintLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.container = container;
        this.titleView = titleView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
        this.actionText = actionText;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
    }

    /**
     * Each concrete subclass decides how a new model is stored and when views are rebound.
     */
    public abstract void setModel(LinkedTextViewModel model);

    public LinkedTextViewModel getModel() {
        return model;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    public static DetailFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DetailFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only if inflating vs0 yields a DetailFragmentBinding subclass; any other
        // binding class throws ClassCastException.
        return (DetailFragmentBinding) inflateInternal(inflater,  R.layout.vs0, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DetailFragmentBinding) inflateInternal(inflater,  R.layout.vs0, root, attachToRoot, bindingComponent);
    }


    /**
     * The view must be the root of an inflated vs0 layout; bind looks up the binding for that
     * layout id.
     */
    public static DetailFragmentBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DetailFragmentBinding bind(View view, Object bindingComponent) {
        // Argument order is component, view, layout id, which differs from the order in
        // inflateInternal.
        return (DetailFragmentBinding)bind(bindingComponent, view,  R.layout.vs0);
    }
}
