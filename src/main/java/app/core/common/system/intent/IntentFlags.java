/*
 * Adjusts PendingIntent flags so the resulting intent is immutable when the caller left its
 * mutability unspecified.
 */
package app.core.common.system.intent;

import android.app.PendingIntent;
import android.os.Build;

public class IntentFlags {

    // Adds FLAG_IMMUTABLE on API 23+ unless a mutability flag is already set
    public static int withImmutableFlag(int originalFlag){
        int newFlag = originalFlag;
        // An explicit FLAG_MUTABLE or FLAG_IMMUTABLE is kept as is; for example, FLAG_ONE_SHOT on
        // API 23+ becomes ONE_SHOT|IMMUTABLE.
        if(((newFlag & PendingIntent.FLAG_IMMUTABLE) == 0)
                && ((newFlag & PendingIntent.FLAG_MUTABLE) == 0)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                newFlag |= PendingIntent.FLAG_IMMUTABLE;
            }
        }
        return newFlag;
    }
}
