// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// init succeeds when a config name is given and tells the config's init listener so.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();
    private static boolean started;

    public static void init(Context context, String configName, DPSdkConfig config) {
        started = context != null && configName != null && !configName.isEmpty();
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(started);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
