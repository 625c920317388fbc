/*
 * Base binding of a row framed by a running border: holds the border view, the footer frame and
 * the outer layout, which subclasses find and pass in.
 */
package app.client.ui.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a row framed by a running border, with a footer below.
 */
public abstract class RunningBorderLayoutBinding extends ViewDataBinding {
    public final RunningBorderView rowContainer;
    public final FrameLayout footerContainer;
    public final ConstraintLayout container;

    protected RunningBorderLayoutBinding(Object bindingComponent, View root, int localFieldCount, RunningBorderView rowContainer, FrameLayout footerContainer, ConstraintLayout container) {
        // localFieldCount goes straight to ViewDataBinding; the three views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.rowContainer = rowContainer;
        this.footerContainer = footerContainer;
        this.container = container;
    }
}
