/*
 * Wraps one text card view: inflate creates the layout and attaches it if asked, then the
 * constructor finds the three text views by id under the card's root.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout f3u: a text-only feed card with title, subtitle and footer. */
public class TextCardBinding extends StaticLayoutBinding {
    public final TextView titleView;
    public final TextView footerView;
    public final TextView subtitleView;

    public TextCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.title_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public static TextCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the card's own root rather than the parent, so the
        // id lookups search inside the card. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.f3u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextCardBinding(null, root);
    }
}
