package app.sdk.core.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** View helpers of the ad SDK. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
