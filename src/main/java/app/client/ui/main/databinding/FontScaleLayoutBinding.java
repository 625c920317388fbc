/*
 * Base binding of the uikit_font_scale card: keeps its eight views as final fields, and offers
 * three entry points, two inflates and a bind, that go through the data-binding runtime with the
 * default component, which builds the concrete subclass for the layout.
 */
package app.client.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.almighty.expert.R;

/**
 * Generated-style binding base of the font-scale card.
 */
public abstract class FontScaleLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final RunningBorderView borderView;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ImageView iconView;
    public final FontScaleMarkView fontScaleMark;
    public final ConstraintLayout rootLayout;

    protected FontScaleLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, RunningBorderView borderView, ImageButton closeButton, FrameLayout container, ImageView iconView, FontScaleMarkView fontScaleMark, ConstraintLayout rootLayout) {
        // localFieldCount goes unchanged to ViewDataBinding; the subclass passes views it has
        // already found.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.borderView = borderView;
        this.closeButton = closeButton;
        this.container = container;
        this.iconView = iconView;
        this.fontScaleMark = fontScaleMark;
        this.rootLayout = rootLayout;
    }

    public static FontScaleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // parameters.
        return (FontScaleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_font_scale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FontScaleLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the card's root gets no layout parameters until it is added to a
        // container.
        return (FontScaleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_font_scale, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FontScaleLayoutBinding bind(View view) {
        // Meant for a view already inflated from uikit_font_scale; the cast relies on the runtime
        // returning this layout's binding.
        return (FontScaleLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uikit_font_scale);
    }
}
