package app.core.base.kit.user.profile;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The name the popups show for the user's side of the app: the app's own label. */
public final class User {
    public static final User ksAgent = new User();

    private User() {
    }

    public final String getUserName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(info.loadLabel(context.getPackageManager()));
    }
}
