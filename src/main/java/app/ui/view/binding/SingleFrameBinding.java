/*
 * Abstract binding for layout h9h, exposing a FrameLayout and the root ConstraintLayout as final
 * public fields; AdConfigSource is a subclass that locates them. Static overloads without a
 * component pass null to the deprecated ones. Those inflate or bind through ViewDataBinding with
 * layout h9h and cast the result.
 */
package app.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class SingleFrameBinding extends ViewDataBinding {

  public final FrameLayout topFrame;

  public final ConstraintLayout constraintRoot;

  public SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, ConstraintLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored by position: the FrameLayout argument, named bottomFrame, becomes topFrame, and the
    // ConstraintLayout argument, named topFrame, becomes constraintRoot.
    this.topFrame = bottomFrame;
    this.constraintRoot = topFrame;
  }

  public static SingleFrameBinding inflate(LayoutInflater inflater) {
    // The default component is read, but null is passed on as the component
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SingleFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SingleFrameBinding inflate(LayoutInflater inflater, Object component) {
    return (SingleFrameBinding)inflateInternal(inflater, R.layout.h9h, null, false, component);
  }

  @Deprecated
  public static SingleFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return (SingleFrameBinding)inflateInternal(inflater, R.layout.h9h, root, attachToRoot, component);
  }

  public static SingleFrameBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SingleFrameBinding bind(View view, Object component) {
    // Returns the binding for a view inflated from h9h; the cast assumes it is a
    // SingleFrameBinding.
    return (SingleFrameBinding)bind(component, view, R.layout.h9h);
  }
}
