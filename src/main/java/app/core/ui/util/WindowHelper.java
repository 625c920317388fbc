package app.core.ui.util;

import android.view.Window;
import android.view.WindowManager;

/** Lets a dialog window fill the whole screen, edge to edge, with no padding around its content. */
public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();

    private WindowHelper() {
    }

    public final void configure(Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
