/*
 * Finds the six views of layout ihd by id once and keeps them as final fields. The static factory
 * inflates the layout unattached, adds it to the parent when asked, and wraps it with a null
 * binding component. findViewById returns null for any id the layout lacks, so any of these fields
 * can be null.
 */
package app.ui.feature.page.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.feature.main.databinding.StaticLayoutBinding;

import com.almighty.expert.R;

/** Binding of layout ihd: the page-style feed item (badge, title, media container, content area, caption, action). */
public class PageItemBinding extends StaticLayoutBinding {
    public final ImageView badgeView;
    public final View actionView;
    public final FrameLayout containerView;
    public final TextView titleView;
    public final View contentView;
    public final TextView captionView;

    public PageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.badgeView = root.findViewById(R.id.icon_view);
        this.actionView = root.findViewById(R.id.action_view);
        this.containerView = root.findViewById(R.id.container);
        this.titleView = root.findViewById(R.id.title_text);
        this.contentView = root.findViewById(R.id.content_view);
        this.captionView = root.findViewById(R.id.caption_text);
    }

    /** Inflates layout ihd (the callers' name for inflate). */
    public static PageItemBinding getContentView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root rather than the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.ihd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PageItemBinding(null, root);
    }
}
