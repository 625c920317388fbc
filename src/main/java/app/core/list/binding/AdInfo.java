/*
 * Holds the badge, container and content views of the wide list-item template, each found by id
 * once in the constructor; inflate builds the layout and this binding in one step.
 */
package app.core.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout wq2: the wide list-item template (badge, container, content). */
public class AdInfo extends StaticLayoutBinding {
    public final ImageView badgeView;
    public final FrameLayout containerView;
    public final FrameLayout contentView;

    public AdInfo(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.badgeView = root.findViewById(R.id.badge_view);
        this.containerView = root.findViewById(R.id.container_view);
        this.contentView = root.findViewById(R.id.content_view);
    }

    public static AdInfo inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root still gets layout params from parent, then adds
        // the root only on request; either way the returned binding wraps the same root.
        View root = inflater.inflate(R.layout.wq2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdInfo(null, root);
    }
}
