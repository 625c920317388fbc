/*
 * Binds the three views of layout R.layout.ssn (a root ConstraintLayout container, a ViewPager and
 * a BottomNavigationView) and exposes them as final fields. The static factories either inflate
 * the layout or bind an existing root, and the non-legacy ones delegate to their legacy variants
 * with a null binding component. Pairing the pager with the bottom navigation is left to callers.
 */
package app.ui.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.almighty.expert.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager pager;

    /**
     * The views arrive positionally; MainBindingImpl supplies the container from slot 0 and the
     * pager and navigation from their mapped slots.
     */
    public MainBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigationView;
        this.container = constraintLayout;
        this.pager = viewPager;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root into a view hierarchy.
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateLegacy(layoutInflater, null);
    }

    @NonNull
    public static MainBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true adds the inflated root to viewGroup, and z false only uses viewGroup for layout
        // parameters.
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateLegacyAttach(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MainBinding inflateLegacy(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ssn, null, false, obj);
    }

    @Deprecated
    public static MainBinding inflateLegacyAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ssn, viewGroup, z, obj);
    }

    public static MainBinding bindTo(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindLegacy(view, null);
    }

    @Deprecated
    public static MainBinding bindLegacy(@NonNull View view, @Nullable Object obj) {
        // view must be the root of an R.layout.ssn inflation, otherwise the cast to MainBinding
        // cannot hold.
        return (MainBinding) ViewDataBinding.bind(obj, view, R.layout.ssn);
    }
}
