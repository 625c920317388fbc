package textsize.ui.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Keeps a text view's size at its base size times the reading scale: the base size starts as the
 * size the view was inflated with (in pixels); attaching the view applies the scaled size.
 */
public final class TextSizer {
    public final TextView textView;
    public float baseSize;
    public int unit;
    public float scale;

    public TextSizer(TextView textView, Context context, AttributeSet attrs, int defStyle) {
        this.textView = textView;
        this.baseSize = textView.getTextSize();
        this.unit = TypedValue.COMPLEX_UNIT_PX;
        this.scale = 1f;
    }

    public void setBaseSize(float size) {
        this.baseSize = size;
        apply();
    }

    public void attach() {
        apply();
    }

    public void detach() {
    }

    private void apply() {
        textView.setTextSize(unit, baseSize * scale);
    }
}
