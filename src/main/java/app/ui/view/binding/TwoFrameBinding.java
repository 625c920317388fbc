/*
 * Base binding that stores two frame layouts, contentFrame and AdStateStore, supplied by a
 * subclass, as public final fields after the superclass is constructed.
 */
package app.ui.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a frame inside a frame.
 */
public abstract class TwoFrameBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final FrameLayout AdStateStore;

    protected TwoFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, FrameLayout AdStateStore) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.AdStateStore = AdStateStore;
    }
}
