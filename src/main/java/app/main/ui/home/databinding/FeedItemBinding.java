/*
 * Binding for a news feed row: inflate() builds the row view, and the constructor hands that root
 * to StaticLayoutBinding and looks up its eight child views by id under it.
 */
package app.main.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout x0b: a news feed row (title, tag image, label, category, secondary text, source icon, pin and close buttons). */
public class FeedItemBinding extends StaticLayoutBinding {
    public final TextView titleText;
    public final ImageView tagImage;
    public final TextView labelView;
    public final TextView categoryText;
    public final TextView secondaryText;
    public final ImageView sourceImage;
    public final TextView pinButton;
    public final ImageView closeButton;

    /**
     * Any id absent from the layout leaves its field null.
     */
    public FeedItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.title_text);
        this.tagImage = root.findViewById(R.id.tag_image);
        this.labelView = root.findViewById(R.id.label_view);
        this.categoryText = root.findViewById(R.id.category_text);
        this.secondaryText = root.findViewById(R.id.secondary_text);
        this.sourceImage = root.findViewById(R.id.source_image);
        this.pinButton = root.findViewById(R.id.pin_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is always the row itself rather than
        // the parent LayoutInflater would return when attaching; the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.x0b, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, which needs a non-null parent.
            parent.addView(root);
        }
        return new FeedItemBinding(null, root);
    }
}
