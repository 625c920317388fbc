// Stand-in for the ByteDance content SDK's preferences holder (com.bytedance.sdk.dp internals, not
// served): one SharedPreferences file.
package sdk.core.internal.feed.business.store;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
