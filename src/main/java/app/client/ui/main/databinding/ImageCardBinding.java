/*
 * Wraps a feed card's views in typed fields found by id, and can inflate the card itself, building
 * the binding without a binding component.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout tou: a feed card with title, image and subtitle. */
public class ImageCardBinding extends StaticLayoutBinding {
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    public ImageCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.title_view);
        this.imageView = root.findViewById(R.id.image_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding exists before the card joins the parent, while parent
        // still lends layout parameters; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ImageCardBinding(null, root);
    }
}
