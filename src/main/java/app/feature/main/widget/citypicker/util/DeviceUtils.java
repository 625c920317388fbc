/*
 * Static helpers for screen width, status bar height, hiding the soft keyboard and the package
 * name. The two size lookups are kept in static fields once a positive value is found.
 */
package app.feature.main.widget.citypicker.util;

import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 工具类
 */

public class DeviceUtils {

    /**
     * A value of 0 means not yet measured; once set, the value lasts for the life of the process.
     */
    private static int screenWidth;
    private static int statusBarHeight;

    public static int getScreenWidth(Context context) {
        if (screenWidth > 0)
            return screenWidth;
        else {
            WindowManager wm = (WindowManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{}, 129));
            // Width in pixels at the first call; later calls return this value unchanged.
            screenWidth = wm.getDefaultDisplay().getWidth();
            return screenWidth;
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(ByteStringDecoder.decode(new byte[]{}, 52));
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Tries again on each call until a positive height is stored; a failed lookup prints the
        // stack trace and returns 0.
        if (statusBarHeight <= 0) {
            try {
                // Loads a class by decoded name, creates an instance, reads one public field,
                // parses it as a resource id, and then resolves that id to a pixel size.
                Class<?> c = Class.forName(ByteStringDecoder.decode(new byte[]{}, 52));
                Object obj = c.newInstance();
                Field field = c.getField(ByteStringDecoder.decode(new byte[]{}, 0));
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static String getPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }
}
