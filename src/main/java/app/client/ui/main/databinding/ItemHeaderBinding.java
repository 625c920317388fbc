/*
 * Holds typed references to four views of layout R.layout.i7g: two FontScaleTextViews, an
 * ImageView and the ConstraintLayout root. Callers get an instance through bind, for a view tree
 * that is already inflated, or through inflate, which builds the tree from the layout. Both routes
 * go through ViewDataBinding and cast the result to this type, so they rely on the layout
 * resolving to a subclass of it. The non-deprecated overloads add the mapper read and forward with
 * null filled in.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FontScaleTextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FontScaleTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses supply each view, already cast. The order here (title, icon, subtitle, root) must
   * match the argument order the subclass passes.
   */
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontScaleTextView titleText, ImageView iconView, FontScaleTextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Forwards with a null binding component, so the deprecated overload does the real work.
    return bind(view, null);
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.i7g);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Picks the (LayoutInflater, Object) overload with null, so the layout is inflated with no
    // parent and stays detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; attachToParent decides whether the new view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i7g, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i7g, root, attachToRoot, bindingComponent);
  }
}
