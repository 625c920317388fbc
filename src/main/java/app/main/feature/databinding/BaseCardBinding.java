/*
 * Abstract data binding base for a card holding a close button, title and subtitle texts, a
 * ContentView and a frame, all exposed as final fields.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.widget.ContentView;

/**
 * Generated-style binding base of a content card.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final TextView titleText;
    public final ContentView contentView;
    public final FrameLayout cardFrame;
    public final TextView subtitleText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then keeps each
     * view exactly as the subclass supplies it.
     */
    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, TextView titleText, ContentView contentView, FrameLayout cardFrame, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentView = contentView;
        this.cardFrame = cardFrame;
        this.subtitleText = subtitleText;
    }
}
