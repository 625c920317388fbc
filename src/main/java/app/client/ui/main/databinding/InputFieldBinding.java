/*
 * Holds typed references to three views of layout R.layout.m34: a plain View, a Button and an
 * EditText. Static factories either bind to an existing view tree or inflate the layout, and they
 * always return this abstract type. The concrete subclass is chosen inside ViewDataBinding.bind or
 * inflateInternal from the layout id. The non-deprecated overloads only forward, using null for
 * the binding component, root or attach flag that the caller leaves out.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputText;

  /**
   * The three views must come from the layout and cannot be null, because the fields are final and
   * annotated non-null.
   */
  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Button submitButton, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.submitButton = submitButton;
    this.inputText = inputText;
  }

  public static InputFieldBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Forwards with a null binding component, which means plain binding with no custom component.
    return bind(view, null);
  }

  @Deprecated
  public static InputFieldBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (InputFieldBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.m34);
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // The null argument matches the (LayoutInflater, Object) overload, which inflates with no
    // parent and attach set to false.
    return inflate(inflater, null);
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // When attachToParent is false, root only provides layout parameters; when it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (InputFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m34, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (InputFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.m34, root, attachToRoot, bindingComponent);
  }
}
