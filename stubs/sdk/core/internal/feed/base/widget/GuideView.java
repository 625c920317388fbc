// Stand-in for the ByteDance content SDK's swipe-guide overlay (com.bytedance.sdk.dp internals, not
// served): a plain view added to the given parent when shown.
package sdk.core.internal.feed.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class GuideView extends View {
    private Object listener;

    public GuideView(Context context) {
        super(context);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void show(boolean animate, ViewGroup parent) {
        if (parent != null && getParent() == null) {
            parent.addView(this);
        }
    }
}
