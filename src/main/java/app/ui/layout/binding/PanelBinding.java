/*
 * Exposes ten views of layout dt9, including an AutoSizeTextView pair and a RunningBorderView, and
 * offers static factories that inflate dt9 or bind a view already inflated from it. The
 * non-deprecated bind and inflate overloads pass a null component to bindWith or inflateWith,
 * which call ViewDataBinding with R.layout.dt9 and cast the result. The concrete subclass the
 * library builds for that layout fills every field once, in the constructor.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;
import com.obvara.AutoSizeTextView;

/**
 * 布局 dt9 的数据绑定类。
 */
public abstract class PanelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor. Several share a type (three
     * ConstraintLayouts, two FrameLayouts, two ImageViews, two AutoSizeTextViews), so callers must
     * keep the argument order exactly.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView borderIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AutoSizeTextView leftBinding;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final AutoSizeTextView rightBinding;

    /** 跑马灯边框组件（RunningBorderView）。 */
    @NonNull
    public final RunningBorderView runningBorder;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the ten
     * views without checks in parameter order. A swapped pair of same-typed arguments compiles and
     * silently points a field at the wrong view.
     */
    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                        ImageView borderIcon, ConstraintLayout rootLayout,
                        ConstraintLayout contentLayout, AutoSizeTextView leftBinding, ImageView arrowImage, FrameLayout overlayFrame,
                        AutoSizeTextView rightBinding, RunningBorderView runningBorder, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.borderIcon = borderIcon;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftBinding = leftBinding;
        this.arrowImage = arrowImage;
        this.overlayFrame = overlayFrame;
        this.rightBinding = rightBinding;
        this.runningBorder = runningBorder;
        this.footerLayout = footerLayout;
    }

    @Deprecated
    public static PanelBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that the mapper creates for R.layout.dt9, so the view must
        // have been inflated from that layout.
        return (PanelBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dt9);
    }

    @NonNull
    public static PanelBinding bind(@NonNull View view) {
        // 读取默认组件字段，但实际以 null 组件绑定
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Returns the inflated dt9 root unattached, with no parent used to resolve its layout
        // parameters.
        return inflateWith(inflater, null);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root may be null; the view is added to root only when root is non-null and attachToRoot
        // is true, as with LayoutInflater.
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PanelBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload called with a null parent and attachToRoot
        // false.
        return (PanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dt9,
                null,
                false,
                component
        );
    }

    @NonNull
    @Deprecated
    public static PanelBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflateWith overloads pass R.layout.dt9 here, so the cast below holds
        // only while the mapper builds PanelBinding for that id.
        return (PanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dt9,
                root,
                attachToRoot,
                component
        );
    }
}
