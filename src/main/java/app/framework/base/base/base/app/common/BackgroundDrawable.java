package app.framework.base.base.base.app.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/** A dialog window's background: a plain fill of the given ARGB color (0 = transparent). */
public class BackgroundDrawable extends ColorDrawable {
    public BackgroundDrawable(Context context, int color) {
        super(color);
    }
}
