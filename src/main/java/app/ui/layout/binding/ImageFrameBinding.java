/*
 * Exposes three views of layout vvg and offers static factories that inflate vvg or bind a view
 * already inflated from it. bind and both inflate overloads pass a null component to bindWith or
 * inflateWith, which call ViewDataBinding's bind or inflateInternal with R.layout.vvg and cast the
 * result. The fields are set once, in the constructor, by the concrete subclass that the library
 * creates for that layout.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

/**
 * 布局 vvg 的数据绑定类。
 */
public abstract class ImageFrameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the three
     * views unchecked in parameter order. The two layout types differ, so a swapped pair would not
     * compile.
     */
    public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                             ImageView imageView, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @Deprecated
    public static ImageFrameBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that the mapper creates for R.layout.vvg, so the view has
        // to come from that layout.
        return (ImageFrameBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.vvg);
    }

    @NonNull
    public static ImageFrameBinding bind(@NonNull View view) {
        // 读取默认组件字段，但实际以 null 组件绑定
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }

    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateWith(inflater, null);
    }

    @NonNull
    public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Following LayoutInflater, the view is added to root only when root is non-null and
        // attachToRoot is true.
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ImageFrameBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.vvg,
                null,
                false,
                component
        );
    }

    @NonNull
    @Deprecated
    public static ImageFrameBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Every static factory in this class ends in this call or in bindWith, so both paths use
        // the same layout id.
        return (ImageFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.vvg,
                root,
                attachToRoot,
                component
        );
    }
}
