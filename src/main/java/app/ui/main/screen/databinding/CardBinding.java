/*
 * Finds the card's title, subtitle, tag row and three images by id once and keeps them as final
 * fields. inflate builds layout item_card unattached, adds it to the parent when asked, and wraps
 * it with a null binding component. A lookup returns null for any id missing from the layout.
 */
package app.ui.main.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout item_card: a feed card with title, subtitle and a row of three tag images. */
public class CardBinding extends StaticLayoutBinding {
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout tags;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public CardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.tags = root.findViewById(R.id.tags);
        // image1 to image3 are separate lookups, and any of them can be absent independently.
        this.image1 = root.findViewById(R.id.image1);
        this.image2 = root.findViewById(R.id.image2);
        this.image3 = root.findViewById(R.id.image3);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the card root. The addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardBinding(null, root);
    }
}
