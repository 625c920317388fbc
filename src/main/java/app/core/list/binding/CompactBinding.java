/*
 * Holds the title, subtitle, caption, badge, container and content views of the compact list-item
 * template. The constructor finds each view by id under the given root, and StaticLayoutBinding
 * stores the binding as the root's tag.
 */
package app.core.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout gll: the compact list-item template (title, subtitle, caption, badge, container, content). */
public class CompactBinding extends StaticLayoutBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final ImageView badgeView;
    public final FrameLayout containerView;
    public final FrameLayout contentView;

    public CompactBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.captionView = root.findViewById(R.id.caption_view);
        this.badgeView = root.findViewById(R.id.badge_view);
        this.containerView = root.findViewById(R.id.container_view);
        this.contentView = root.findViewById(R.id.content_view);
    }

    /**
     * Inflates against parent without attaching, which still gives the root layout params from
     * parent, then adds the root by hand when attachToParent is true; parent may be null only when
     * that flag is false. The binding component passed on is always null.
     */
    public static CompactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CompactBinding(null, root);
    }
}
