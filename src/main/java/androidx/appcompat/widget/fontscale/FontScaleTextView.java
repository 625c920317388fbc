package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used on the font-size screens; its text size is given in sp, so it follows the system font scale.
 */
public class FontScaleTextView extends AppCompatTextView {
    public FontScaleTextView(Context context) {
        super(context);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
