/*
 * Abstract binding for layout n23 that exposes nine of its views as final public fields and offers
 * static inflate and bind entry points. A concrete subclass locates the views and passes them to
 * the constructor, which stores them. The overloads without a component forward null to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with layout n23 and
 * cast the result.
 */
package app.ui.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class KsSplashAgent extends ViewDataBinding {

  public final ImageButton backButton;

  public final FrameLayout container;

  public final FontScaleMarkView fontScaleMark;

  public final ImageView leftIcon;

  public final TextView labelText;

  public final ConstraintLayout rootLayout;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public KsSplashAgent(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageButton backButton, TextView listTitleText, ImageView contentText,
      ImageView countText, FontScaleMarkView fontScaleMark, TextView infoDisplay,
      FrameLayout labelText, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored by position, whatever their names: the first TextView becomes
    // titleText, the third argument becomes subtitleText, the seventh becomes labelText and the
    // FrameLayout becomes container.
    this.titleText = addressText;
    this.backButton = backButton;
    this.subtitleText = listTitleText;
    this.leftIcon = contentText;
    this.rightIcon = countText;
    this.fontScaleMark = fontScaleMark;
    this.labelText = infoDisplay;
    this.container = labelText;
    this.rootLayout = parentLayout;
  }

  public static KsSplashAgent inflate(LayoutInflater inflater) {
    // The default component is read, but null is passed on as the component
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static KsSplashAgent inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static KsSplashAgent inflate(LayoutInflater inflater, Object component) {
    // Inflates layout n23 with no parent and without attaching it, then casts the binding created
    // for it.
    return (KsSplashAgent)inflateInternal(inflater, R.layout.n23, null, false, component);
  }

  @Deprecated
  public static KsSplashAgent inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (KsSplashAgent)inflateInternal(inflater, R.layout.n23, root, attachToRoot, component);
  }

  public static KsSplashAgent bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KsSplashAgent bind(View view, Object component) {
    // Looks up the binding for a view already inflated from layout n23; the cast assumes the
    // binding for that layout is a KsSplashAgent.
    return (KsSplashAgent)bind(component, view, R.layout.n23);
  }
}
