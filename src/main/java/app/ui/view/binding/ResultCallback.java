/*
 * Abstract binding for layout dn8 that exposes two FrameLayouts as final public fields, filled by
 * the constructor from the views a subclass locates. The overloads without a component forward
 * null to the deprecated ones. Those inflate or bind through ViewDataBinding with layout dn8 and
 * cast the result.
 */
package app.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ResultCallback extends ViewDataBinding {

  public final FrameLayout bottomFrame;

  public final FrameLayout topFrame;

  public ResultCallback(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, FrameLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given: the first FrameLayout becomes bottomFrame and the second
    // becomes topFrame.
    this.bottomFrame = bottomFrame;
    this.topFrame = topFrame;
  }

  public static ResultCallback inflate(LayoutInflater inflater) {
    // The default component is read, but null is passed on as the component
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ResultCallback inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ResultCallback inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return (ResultCallback)inflateInternal(inflater, R.layout.dn8, null, false, component);
  }

  @Deprecated
  public static ResultCallback inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ResultCallback)inflateInternal(inflater, R.layout.dn8, root, attachToRoot, component);
  }

  public static ResultCallback bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ResultCallback bind(View view, Object component) {
    // The cast assumes the binding returned for a dn8 view is a ResultCallback.
    return (ResultCallback)bind(component, view, R.layout.dn8);
  }
}
