/*
 * Static helpers for an activity's window: a dimension lookup by resource name, status bar,
 * fullscreen and immersive flag checks and setters, and the screen height. Two methods call
 * non-public Activity methods through reflection. Both find a nested Activity class whose simple
 * name contains the marker from AppSettings and use it as the first parameter type.
 * invokeWithOptions additionally fetches an options object through a no-argument non-public method
 * and passes it on. Every reflective failure is caught as Throwable and silently dropped.
 */
package app.main.ui.page.activity.base.swipe.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.lib.config.reflect.names.AppSettings;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import java.lang.reflect.Method;

public class ActivityHelper {


    /**
     * 按名称获取尺寸资源
     *
     * @param ctx
     *            上下文
     * @return 像素值，找不到资源时返回 0
     */
    public static int getSystemDimension(Context ctx) {
        int result = 0;
        // The name, type and package come from decoded strings; getIdentifier returns 0 when
        // nothing matches, so the method returns 0.
        int resId = ctx.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 45),
                TextDecoder.decode(new byte[]{}, 156), StringDecoder.decode(new byte[]{}, 31));
        if (resId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * 通过反射调用 Activity 的隐藏方法（带 ActivityOptions 参数）<br/>
     * @param activity       目标 activity
     */
    public static void invokeWithOptions(Activity activity) {
        invokeHiddenWithOptions(activity);
    }

    /**
     * 设置透明状态栏<br/>
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity){
        // The translucent flag is cleared because setStatusBarColor has no effect while it is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 通过反射调用 Activity 的隐藏方法，参数为 null<br/>
     *
     * @param activity 目标 activity
     */
    public static void invokeHidden(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> innerClass = null;

            // The loop keeps the last matching nested class, not the first; with no match
            // innerClass stays null.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains(AppSettings.getInnerClassMarker())) {
                    innerClass = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 250), innerClass);
            method.setAccessible(true);
            // Wrapping null in an Object array passes one null argument instead of a null varargs
            // array.
            method.invoke(activity, new Object[]{null});
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * Return true if we are in translucent status.
     * 是否在半透明状态
     * @param activity
     */
    public static boolean isTranslucentStatus(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;

        // Masking isolates the single flag bit, so the result is true exactly when that bit is
        // set.
        int value = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (value == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
            return true;
        }
        return false;
    }
    public static int getScreenHeight() {
        // Uses system display metrics, so this is the whole display height in pixels, not the
        // activity window height.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 当前页面是否是全屏状态<br/>
     *
     * @param activity
     *            当前页面
     */
    public static boolean isFullscreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;

        int value = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (value == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        }
        return false;
    }

    /**
     * 通过反射取得 ActivityOptions，再调用 Activity 的隐藏方法<br/>
     *
     * @param activity 目标 activity
     */
    private static void invokeHiddenWithOptions(Activity activity) {
        try {
            // Fetches the options object first; it becomes the second argument of the later call.
            Method optionsGetter = Activity.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 209));
            optionsGetter.setAccessible(true);
            Object options = optionsGetter.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> innerClass = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains(AppSettings.getInnerClassMarker())) {
                    innerClass = clazz;
                }
            }
            // The method name comes from AppSettings and the signature is the nested class
            // followed by ActivityOptions.
            Method targetMethod = Activity.class.getDeclaredMethod(AppSettings.getOptionsMethodName(),
                    innerClass, ActivityOptions.class);
            targetMethod.setAccessible(true);
            // With two arguments, the varargs array holds null for the nested-class parameter and
            // the fetched options.
            targetMethod.invoke(activity, null, options);
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * 隐藏导航栏并进入沉浸模式<br/>
     *
     * @param activity 需要设置的activity
     */
    public static void setImmersiveUi(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assignment replaces every earlier systemUiVisibility flag instead of adding to them.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE//
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    /**
     * 设置全屏<br/>
     *
     * @param activity 需要设置的activity
     */
    public static void setFullscreen(Activity activity) {
        // Using the same value as mask and flags sets only the fullscreen bit and leaves other
        // window flags as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
