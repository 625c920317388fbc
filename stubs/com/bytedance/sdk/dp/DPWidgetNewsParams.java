// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the news widget parameters the app sets.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener newsListener) {
        listener = newsListener;
        return this;
    }
}
