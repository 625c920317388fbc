/*
 * Binds the four views of layout R.layout.d__ (a title, a secondary text, an icon image and a
 * divider) and exposes them as final fields. The static factories either inflate the layout or
 * attach to an existing root view, and they all go through ViewDataBinding. The non-legacy entry
 * points forward to their legacy variants with a null binding component.
 */
package app.ui.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;

    /**
     * The arguments are not in field order: textView becomes title and textView2 becomes
     * secondaryText. Subclasses must pass the views in exactly this positional order.
     */
    public DetailItemBinding(Object obj, View view, int i, TextView textView, View view2, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.title = textView;
        this.divider = view2;
        this.iconImage = imageView;
        this.secondaryText = textView2;
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateLegacy(layoutInflater, null);
    }

    @NonNull
    public static DetailItemBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateLegacyAttach(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static DetailItemBinding inflateLegacy(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d__, null, false, obj);
    }

    @Deprecated
    public static DetailItemBinding inflateLegacyAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d__, viewGroup, z, obj);
    }

    public static DetailItemBinding bindTo(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindLegacy(view, null);
    }

    @Deprecated
    public static DetailItemBinding bindLegacy(@NonNull View view, @Nullable Object obj) {
        // The layout id decides which binding class is produced, and the result is cast to this
        // type, so view must be a root inflated from R.layout.d__.
        return (DetailItemBinding) ViewDataBinding.bind(obj, view, R.layout.d__);
    }
}
