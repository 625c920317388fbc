/*
 * Abstract data binding base for a card with three image views and one caption text, all exposed
 * as public final fields for subclasses and callers.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a thumbnail card: three images and a caption.
 */
public abstract class ActionResult extends ViewDataBinding {
    public final ImageView actionIcon;
    public final ImageView thumbnailView;
    public final ImageView badgeView;
    public final TextView captionText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding and stores the
     * four views as given.
     */
    protected ActionResult(Object bindingComponent, View root, int localFieldCount, ImageView actionIcon, ImageView thumbnailView, ImageView badgeView, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.captionText = captionText;
    }
}
