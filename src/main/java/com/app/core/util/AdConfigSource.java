/*
 * Window and status-bar helpers are reached through one shared instance, and each public setter
 * returns that instance so calls can be chained. The immersive setters write the decor view's
 * system UI flags and then ask for short-edge display cutout layout. getStatusBarHeight looks up a
 * system dimension, and applyStatusBarPadding uses that height to move a view's content below the
 * status bar. The flag setters replace the whole flag set rather than adding to it, so whichever
 * of them runs last decides the flags.
 */
package com.app.core.util;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.text.cipher.TextCipher;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.strings.codec.StringDecoder;

/**
 * 状态栏与窗口工具类
 * 
 */
public final class AdConfigSource {
    
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    /** 沉浸式：设置状态栏透明 */
    public final AdConfigSource setTransparentStatusBar(Window window) {
        // Clearing the colour alone does not let content draw under the bar; the layout flags set
        // alongside it extend the layout there.
        applyTransparentLayout(window);
        enableDisplayCutoutMode(window);
        return this;
    }

    /** 沉浸式：布局延伸到状态栏下方 */
    public final AdConfigSource setFullscreenLayout(Window window) {
        // LAYOUT_STABLE keeps the reported insets fixed while bars show or hide, so content laid
        // out under the bar does not jump.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        enableDisplayCutoutMode(window);
        return this;
    }

    /** 设置状态栏颜色 */
    public final AdConfigSource setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
        return this;
    }

    /** 设置导航栏颜色 */
    public final AdConfigSource setNavigationBarColor(Window window, int color) {
        window.setNavigationBarColor(color);
        return this;
    }

    /** 设置状态栏和导航栏颜色 */
    public final AdConfigSource setBarColors(Window window, int color) {
        setStatusBarColor(window, color);
        setNavigationBarColor(window, color);
        return this;
    }

    /** 获取状态栏高度 */
    public final int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // The identifier is looked up in the system resources; a result of 0 means no such
            // resource, and the height stays 0.
            int resourceId = Resources.getSystem().getIdentifier(TextCipher.decode(new byte[]{}, 38),
                    StringDecoder.decode(new byte[]{}, 162),
                    StringDecoder.decode(new byte[]{}, 63));
            if (resourceId > 0) {
                int appHeight = context.getResources().getDimensionPixelSize(resourceId);
                int sysHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
                // When the app's resources report a larger size than the system's, the value is
                // rescaled by system density over app density. Example: appHeight 96, sysHeight
                // 84, system density 2.625 and app density 3.0 give 96 × 2.625 / 3.0 = 84.
                if (sysHeight < appHeight) {
                    float scale = context.getResources().getDisplayMetrics().density;
                    result = LazyFactory.roundToInt((appHeight * Resources.getSystem().getDisplayMetrics().density) / scale);
                } else {
                    result = sysHeight;
                }
            }
        } catch (Resources.NotFoundException e) {
            // A missing dimension is treated as no status bar, so callers add nothing.
            result = 0;
        }
        return result;
    }

    /** 应用状态栏高度的 padding 到指定 View */
    public final AdConfigSource applyStatusBarPadding(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        // The view must already have layout params, because they are read before either branch
        // runs.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // WRAP_CONTENT and MATCH_PARENT are negative constants, so adding to them would be
        // meaningless; only a fixed height is grown at once. Each call adds the height again, so
        // two calls double the offset.
        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT && params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = params.height + statusBarHeight;
            view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(),
                view.getPaddingBottom()
            );
            view.setLayoutParams(params);
        } else {
            // For flexible heights the work is posted to run after layout, when getHeight returns
            // the measured size.
            view.post(() -> padViewForStatusBar(params, view, statusBarHeight));
        }
        return this;
    }

    /** 沉浸式：全面屏模式 */
    public final AdConfigSource setImmersiveMode(Window window) {
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing these flags.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        enableDisplayCutoutMode(window);
        return this;
    }

    /** 内部方法：应用透明布局 */
    private void applyTransparentLayout(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    /** 内部方法：启用刘海屏适配 */
    private void enableDisplayCutoutMode(Window window) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are written back through setAttributes so the window applies the
            // change.
            window.setAttributes(layoutParams);
        }
    }

    /** 锁屏状态检测：当前是否处于锁屏状态 */
    public final boolean isKeyguardLocked(Context context) {
        // If the service is missing or of another type, the instanceof check gives null and the
        // method reports not locked.
        Object service = context.getSystemService(TextCipher.decode(new byte[]{}, 19));
        KeyguardManager keyguard = service instanceof KeyguardManager ? (KeyguardManager) service : null;
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    private static final void padViewForStatusBar(ViewGroup.LayoutParams params, View view, int statusBarHeight) {
        // The height is rebuilt from the measured height, so the WRAP_CONTENT or MATCH_PARENT
        // value is replaced by a fixed size.
        params.height = view.getHeight() + statusBarHeight;
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop() + statusBarHeight,
            view.getPaddingRight(),
            view.getPaddingBottom()
        );
        view.setLayoutParams(params);
    }
}
