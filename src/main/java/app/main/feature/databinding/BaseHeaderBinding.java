/*
 * Abstract data binding base for a header with a title, a name text, an avatar image, a close
 * button and a frame, all public final fields.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of the profile header.
 */
public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageButton closeButton;
    public final ImageView avatarView;
    public final TextView nameText;
    public final FrameLayout headerFrame;

    /**
     * The superclass gets the binding component, root and field count; the five views are stored
     * as passed, with no lookup here.
     */
    protected BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageButton closeButton, ImageView avatarView, TextView nameText, FrameLayout headerFrame) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.headerFrame = headerFrame;
    }
}
