package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Window looks of the app's pages: a transparent status bar, or content laid out under it. */
public final class WindowStyler {
    public static final WindowStyler INSTANCE = new WindowStyler();

    private WindowStyler() {
    }

    /** Transparent status bar, drawn by the window itself. */
    public final void apply(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The page takes the whole window: content goes under the transparent status bar. */
    public final void setFullScreen(Window window) {
        if (window == null) {
            return;
        }
        apply(window);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
