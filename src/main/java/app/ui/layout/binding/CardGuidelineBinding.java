/*
 * Holds direct references to nine views of layout fs8 and offers static factories that either
 * inflate that layout or bind a view already inflated from it. The bind and inflate overloads pass
 * a null component to bindWith or inflateWith, which call ViewDataBinding's bind or
 * inflateInternal with R.layout.fs8 and cast the result. The view fields are filled once, in the
 * constructor, by whichever concrete subclass the data binding library builds for that layout.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.almighty.expert.R;

/**
 * 布局 fs8 的数据绑定类。
 */
public abstract class CardGuidelineBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ConstraintLayout contentRoot;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the nine
     * views in parameter order. Several parameters share a type (two Guidelines, two Buttons, two
     * TextViews), so a swapped argument still compiles and silently points a field at the wrong
     * view.
     */
    public CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                Guideline startGuideline, Guideline endGuideline, Button primaryButton,
                                TextView titleText, ImageView iconImage, TextView subtitleText,
                                Button secondaryButton, ConstraintLayout contentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.contentRoot = contentRoot;
    }

    @Deprecated
    public static CardGuidelineBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that the library's mapper creates for R.layout.fs8, so the
        // view must have been inflated from that layout.
        return (CardGuidelineBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fs8);
    }

    @NonNull
    public static CardGuidelineBinding bind(@NonNull View view) {
        // 读取默认组件字段，但实际以 null 组件绑定
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }

    @NonNull
    public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated layout comes back unattached and its root's layout
        // parameters are not resolved against any parent, as with LayoutInflater.
        return inflateWith(inflater, null);
    }

    @NonNull
    public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root may be null; following LayoutInflater, attachToRoot only adds the inflated view to
        // root when root is non-null.
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CardGuidelineBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same result as the four-argument overload called with a null parent and attachToRoot
        // false.
        return (CardGuidelineBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fs8,
                null,
                false,
                component
        );
    }

    @NonNull
    @Deprecated
    public static CardGuidelineBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return (CardGuidelineBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fs8,
                root,
                attachToRoot,
                component
        );
    }
}
