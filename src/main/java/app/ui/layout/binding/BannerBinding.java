/*
 * Finds the banner template's title, caption, badge and ad container by id once and keeps them as
 * final fields. inflate builds the layout unattached, adds it to the parent on request, and wraps
 * it with a null binding component. An id missing from the layout leaves its field null.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout feed_render_banner: the banner template of a rendered list ad (title, caption, badge, ad container). */
public class BannerBinding extends StaticLayoutBinding {
    public final TextView titleText;
    public final TextView captionText;
    public final ImageView badgeImage;
    public final FrameLayout container;

    public BannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.title_text);
        this.captionText = root.findViewById(R.id.caption_text);
        this.badgeImage = root.findViewById(R.id.badge_image);
        this.container = root.findViewById(R.id.container);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the banner root itself. addView then attaches it only
        // when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.feed_render_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerBinding(null, root);
    }
}
