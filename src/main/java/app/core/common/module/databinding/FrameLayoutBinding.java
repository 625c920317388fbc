/*
 * Typed view binding for the layout R.layout.fzh that exposes two FrameLayout views, rootLayout
 * and bottomFrame. Each static factory either inflates the layout through
 * ViewDataBinding.inflateInternal or attaches to an existing view through ViewDataBinding.bind,
 * then casts the result to this type. The undeprecated factories forward a null binding component
 * to the deprecated overloads.
 */
package app.core.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout bottomFrame;
    public final FrameLayout rootLayout;

    @Deprecated
    public static FrameLayoutBinding bindTo(View view, Object obj) {
        return (FrameLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.fzh);
    }

    public static FrameLayoutBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(layoutInflater, null);
    }

    @Deprecated
    public static FrameLayoutBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach set to false returns a detached view, so the caller must add
        // the returned root to a hierarchy itself.
        return (FrameLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fzh, null, false, obj);
    }

    public static FrameLayoutBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInto(layoutInflater, viewGroup, z, null);
    }

    /**
     * The third argument is the local field count passed to ViewDataBinding. The first FrameLayout
     * becomes rootLayout and the second becomes bottomFrame, so callers must pass them in that
     * order.
     */
    public FrameLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.rootLayout = frameLayout;
        this.bottomFrame = frameLayout2;
    }

    public static FrameLayoutBinding bindView(View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindTo(view, null);
    }

    @Deprecated
    public static FrameLayoutBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the inflated root is attached to viewGroup; with z false, viewGroup only
        // supplies layout parameters.
        return (FrameLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fzh, viewGroup, z, obj);
    }
}
