/*
 * Finds the compact template's seven views by id once: a thumbnail, three texts, a media frame, a
 * badge and the container. It keeps them as final fields. inflate builds the layout unattached,
 * attaches it only on request, and wraps it with a null binding component. An id the layout lacks
 * leaves its field null.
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

/** Binding of layout feed_render_compact_banner: the compact template (thumbnail, title, subtitle, caption, media, badge, container). */
public class CompactBannerBinding extends StaticLayoutBinding {
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final FrameLayout mediaView;
    public final ImageView badgeImage;
    public final FrameLayout container;

    public CompactBannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup returns the first view with that id under root, searching depth first.
        this.thumbnailImage = root.findViewById(R.id.thumbnail_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.captionText = root.findViewById(R.id.caption_text);
        this.mediaView = root.findViewById(R.id.media_view);
        this.badgeImage = root.findViewById(R.id.badge_image);
        this.container = root.findViewById(R.id.container);
    }

    public static CompactBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the template root, not the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.feed_render_compact_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CompactBannerBinding(null, root);
    }
}
