/*
 * Typed view binding for the layout R.layout.i1b, exposing a LinearLayout root and a Toolbar.
 * Static factories either inflate the layout with ViewDataBinding.inflateInternal or bind an
 * existing view with ViewDataBinding.bind, and cast the result to this type. The undeprecated
 * factories forward a null binding component to the deprecated overloads.
 */
package app.core.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    @Deprecated
    public static ToolbarLayoutBinding bindTo(View view, Object obj) {
        return (ToolbarLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.i1b);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(layoutInflater, null);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach set to false returns a detached view that the caller must add
        // to a hierarchy.
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.i1b, null, false, obj);
    }

    public static ToolbarLayoutBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInto(layoutInflater, viewGroup, z, null);
    }

    /**
     * The LinearLayout argument becomes rootLayout and the Toolbar becomes toolbar. The value i is
     * the local field count passed to ViewDataBinding.
     */
    public ToolbarLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarLayoutBinding bindView(View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindTo(view, null);
    }

    @Deprecated
    public static ToolbarLayoutBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the root is attached to viewGroup; with z false, viewGroup only supplies
        // layout parameters.
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.i1b, viewGroup, z, obj);
    }
}
