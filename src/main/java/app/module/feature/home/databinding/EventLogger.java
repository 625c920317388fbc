package app.module.feature.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/** Binding of the expert content host (layout rqv): the placeholder shown while no content is there. */
public abstract class EventLogger extends RootOnlyBinding {
    public final View placeholderView;

    protected EventLogger(DataBindingComponent bindingComponent, View root, View placeholderView) {
        super(bindingComponent, root);
        this.placeholderView = placeholderView;
    }
}
