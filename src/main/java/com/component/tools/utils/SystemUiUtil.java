/*
 * Makes a window draw edge to edge behind transparent system bars and hides those bars.
 */
package com.component.tools.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * System bar helpers for full-screen windows.
 */
public final class SystemUiUtil {
    public static final SystemUiUtil INSTANCE = new SystemUiUtil();

    private SystemUiUtil() {
    }

    /** Lays the window out behind transparent status and navigation bars and hides them until swiped in. */
    public static void immersiveSystemUi(Window window) {
        // Without this flag the window ignores the bar colours set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Content no longer gets padded for the bars, so it extends under them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // A swipe from the edge shows the bars for a while; they hide again on their own.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
