/*
 * Holds the frame and toolbar views of the binding for layout j8_. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.j8_ and a null component,
 * casting the result to this type.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.almighty.expert.R;

public abstract class ToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frameLayout;
    public final Toolbar toolbar;

    /**
     * Both views are stored as given; the local field count goes straight to ViewDataBinding.
     */
    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with a null component; attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the inflated view comes back detached.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of a j8_ layout.
     */
    public static ToolbarLayoutBinding bind(View view) {
        // reads the default binding component; the value itself is not used
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for j8_ is not a
        // ToolbarLayoutBinding.
        return (ToolbarLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.j8_, root, attachToRoot, component);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ToolbarLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.j8_, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static ToolbarLayoutBinding bind(View view, Object component) {
        return (ToolbarLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.j8_);
    }
}
