// Stand-in for the ByteDance content SDK's "more" dialog of a feed video (com.bytedance.sdk.dp
// internals, not served): a plain dialog whose source and item options are enabled or not.
package sdk.core.internal.feed.business.dialog;

import android.app.Activity;
import android.app.Dialog;

public class MoreDialog extends Dialog {
    public Object listener;
    public boolean sourceEnabled = true;
    public boolean itemEnabled = true;

    public MoreDialog(Activity activity) {
        super(activity);
    }

    public void setSourceEnabled(boolean enabled) {
        sourceEnabled = enabled;
    }

    public void setItemEnabled(boolean enabled) {
        itemEnabled = enabled;
    }
}
