/*
 * Abstract splash binding whose factory methods inflate or bind the uikit_splash layout through
 * ViewDataBinding with the default binding component and then cast the result. The binding made
 * for that layout must therefore be a SplashBinding subclass, or the cast throws
 * ClassCastException.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.almighty.expert.R;

/**
 * Generated-style binding base of the splash screen: the ad container and the logo above it.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public final AppCompatImageView logoView;
    public final FrameLayout adContainer;
    /** The root frame, which is also the ad container. */
    public final FrameLayout container;

    protected SplashBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView logoView, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.adContainer = adContainer;
        // container and adContainer hold the same FrameLayout, so either name reaches the ad
        // frame.
        this.container = adContainer;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument inflate with no parent and attachToRoot false, so the caller
     * attaches the root itself.
     */
    public static SplashBinding inflate(LayoutInflater inflater) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SplashBinding bind(View view) {
        return (SplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uikit_splash);
    }
}
