/*
 * Holds the icon, title, subtitle, container, caption and action views of the list-style feed ad
 * item, each found by id once when the binding is built; inflate creates the layout and the
 * binding in one step.
 */
package app.core.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.almighty.expert.R;

/** Binding of layout item_ad_info: the list-style feed ad item (icon, title, subtitle, media container, caption, action). */
public class AdInfo extends StaticLayoutBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final View subtitleView;
    public final FrameLayout container;
    public final TextView captionText;
    public final View actionView;

    public AdInfo(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.container = root.findViewById(R.id.container);
        this.captionText = root.findViewById(R.id.caption_text);
        this.actionView = root.findViewById(R.id.action_view);
    }

    /**
     * Inflates unattached and then adds the root itself, so the returned binding wraps the same
     * root either way; parent must be non-null when attachToParent is true, and the binding
     * component passed on is null.
     */
    public static AdInfo inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdInfo(null, root);
    }
}
