/*
 * Exposes the two views of layout tvd and offers static ways to get an instance, either by
 * inflating tvd or by binding a view already inflated from it. The non-deprecated bind and inflate
 * overloads pass a null component to bindWith or inflateWith, which call ViewDataBinding with
 * R.layout.tvd and cast the result. FrameBindingImpl supplies the two views through the
 * constructor.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almighty.expert.R;

/**
 * 布局 tvd 的数据绑定类。
 *
 * @see FrameBindingImpl 实现类
 */
public abstract class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                              ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Deprecated
    public static FrameLayoutBinding bindWith(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from R.layout.tvd, because the cast expects the binding
        // that the mapper creates for that layout.
        return (FrameLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.tvd);
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View view) {
        // 读取默认组件字段，但实际以 null 组件绑定
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a non-null root and attachToRoot true, the inflated view is added to root,
        // following LayoutInflater.
        return inflateWith(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FrameLayoutBinding inflateWith(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates without a parent and without attaching, the same as the four-argument form
        // called with null and false.
        return (FrameLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.tvd,
                null,
                false,
                component
        );
    }

    @NonNull
    @Deprecated
    public static FrameLayoutBinding inflateWith(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrameLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.tvd,
                root,
                attachToRoot,
                component
        );
    }
}
