/*
 * Holds typed references to the eight views of layout R.layout.npg and offers static factories
 * that either attach to a view tree that is already inflated (bind) or inflate the layout
 * (inflate), returning the binding. Every factory path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, which pick the concrete subclass for this layout; the casts
 * assume that subclass extends this type. The shorter overloads only forward to longer ones,
 * filling in null for the missing root, attach flag or binding component.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public abstract class FontScaleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView titleText;

  @NonNull
  public final FontScaleMarkView fontScaleMark;

  @NonNull
  public final FontScaleTextView subtitleText;

  @NonNull
  public final RunningBorderView borderView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass in views they have already found in the layout. Each field is final and marked
   * non-null, so every argument must be a real view. _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  public FontScaleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView titleText, FontScaleMarkView fontScaleMark, FontScaleTextView subtitleText,
      RunningBorderView borderView, ImageButton closeButton, FrameLayout container,
      ImageView iconView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fontScaleMark = fontScaleMark;
    this.subtitleText = subtitleText;
    this.borderView = borderView;
    this.closeButton = closeButton;
    this.container = container;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  public static FontScaleHeaderBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // This resolves to the deprecated two-argument overload with a null binding component, so no
    // component takes part in binding.
    return bind(view, null);
  }

  @Deprecated
  public static FontScaleHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FontScaleHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.npg);
  }

  @NonNull
  public static FontScaleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // With a single extra argument, Java picks the (LayoutInflater, Object) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FontScaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Forwards with a null binding component. The root supplies layout parameters, and it also
    // receives the inflated view only when attachToParent is true.
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FontScaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FontScaleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.npg, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FontScaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FontScaleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.npg, root, attachToRoot, bindingComponent);
  }
}
