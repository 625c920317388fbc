/*
 * Holds the views of a feed ad row that carries a title, each found once by id as the binding is
 * built. It uses the same ids as AdInfo, plus row_title.
 */
package app.core.ui.screens.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.feature.main.databinding.StaticLayoutBinding;
import com.almighty.expert.R;

/** Binding of layout item_text_row: a feed ad row with title, icon, subtitle, media container and footer. */
public class TextRowBinding extends StaticLayoutBinding {
    public final TextView titleView;
    public final FrameLayout rowContainer;
    public final ImageView iconView;
    public final View dividerView;
    public final FrameLayout footerContainer;
    public final TextView subtitleView;
    public final View separatorView;

    public TextRowBinding(Object bindingComponent, View root) {
        // The super call runs first, then each lookup searches only the given root. A layout
        // without one of these ids leaves that field null.
        super(bindingComponent, root);
        // row_title is the one view this binding has that AdInfo lacks.
        this.titleView = root.findViewById(R.id.row_title);
        this.rowContainer = root.findViewById(R.id.row_container);
        this.iconView = root.findViewById(R.id.row_icon);
        this.dividerView = root.findViewById(R.id.row_divider);
        this.footerContainer = root.findViewById(R.id.row_footer);
        this.subtitleView = root.findViewById(R.id.row_subtitle);
        this.separatorView = root.findViewById(R.id.row_separator);
    }
}
