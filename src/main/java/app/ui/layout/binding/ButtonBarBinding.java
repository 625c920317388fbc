/*
 * Holds the views of a panel with a content frame, a divider and a button bar with confirm and
 * close buttons as final fields. A subclass supplies them through the constructor. Binding and
 * rebinding stay with that subclass.
 */
package app.ui.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of the panel with a button bar.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final View divider;
    public final ConstraintLayout buttonBar;
    public final AppCompatButton confirmButton;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout panelLayout;

    /**
     * Views are stored in argument order, and the last one, panelLayout, is stored separately from
     * the root passed up to ViewDataBinding.
     */
    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, View divider, ConstraintLayout buttonBar, AppCompatButton confirmButton, AppCompatImageButton closeButton, ConstraintLayout panelLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.buttonBar = buttonBar;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.panelLayout = panelLayout;
    }
}
