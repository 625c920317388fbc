/*
 * Abstract binding for layout ab1, exposing two FrameLayouts, a ProgressBar and the root
 * ConstraintLayout as final public fields. A subclass finds the views and passes them to the
 * constructor in this order: bottom frame, top frame, progress bar, root. Static inflate and bind
 * overloads without a component forward null to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with layout ab1 and cast the result to this type.
 */
package app.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressFrameBinding extends ViewDataBinding {

    public final FrameLayout bottomFrame;

    public final ProgressBar progressBar;

    public final FrameLayout topFrame;

    public final ConstraintLayout rootLayout;

    public ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout bottomFrame$
    , FrameLayout topFrame, ProgressBar progressBar, ConstraintLayout parentLayout) {
        // The base constructor receives the root and the count of observed local fields;
        // ProgressPanelBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame$;
        this.topFrame = topFrame;
        this.progressBar = progressBar;
        this.rootLayout = parentLayout;

    }

    public static ProgressFrameBinding inflate(LayoutInflater inflater) {
        // The default component is read, but null is passed on as the component
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ProgressFrameBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot chooses whether the inflated view is added to root, or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ProgressFrameBinding inflate(LayoutInflater inflater, Object component) {
        return (ProgressFrameBinding)inflateInternal(inflater, R.layout.ab1, null, false, component);
    }

    @Deprecated
    public static ProgressFrameBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        return (ProgressFrameBinding)inflateInternal(inflater, R.layout.ab1, root, attachToRoot, component);
    }

    public static ProgressFrameBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Works on a view already inflated from ab1, for example one found inside a parent,
        // without inflating it again.
        return bind(view, null);
    }

    @Deprecated
    public static ProgressFrameBinding bind(View view, Object component) {
        return (ProgressFrameBinding)bind(component, view, R.layout.ab1);
    }
}
