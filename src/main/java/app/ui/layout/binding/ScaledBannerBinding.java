/*
 * Finds the scaled banner's media frame, title and container by id once and keeps them as final
 * fields. inflate builds the layout unattached, attaches it on request, and wraps it with a null
 * binding component. A missing id leaves its field null.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout feed_render_scaled_banner: a banner template whose media view has a fixed size the holder scales. */
public class ScaledBannerBinding extends StaticLayoutBinding {
    public final FrameLayout mediaView;
    public final TextView titleText;
    public final FrameLayout container;

    public ScaledBannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.mediaView = root.findViewById(R.id.media_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.container = root.findViewById(R.id.container);
    }

    public static ScaledBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the banner root itself; the optional addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.feed_render_scaled_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScaledBannerBinding(null, root);
    }
}
