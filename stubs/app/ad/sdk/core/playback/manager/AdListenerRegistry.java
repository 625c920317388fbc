// Stand-in for the ByteDance content SDK's registry of the app's ad listeners (com.bytedance.sdk.dp internals,
// not served): the IDPAdListener given for each ad code id, null until one is registered.
package app.ad.sdk.core.playback.manager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

public class AdListenerRegistry {
    private static final AdListenerRegistry INSTANCE = new AdListenerRegistry();
    public Map<String, IDPAdListener> adListeners;

    public static AdListenerRegistry getInstance() {
        return INSTANCE;
    }
}
