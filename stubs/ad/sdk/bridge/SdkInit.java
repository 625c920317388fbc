// Stand-in for the app packer's start-up hook that the ad SDK calls from attachBaseContext (its native
// core can't be had): attaching does nothing.
package ad.sdk.bridge;

import android.content.Context;

public final class SdkInit {
    public static final SdkInit instance = new SdkInit();
    public final Helper helper = new Helper();

    private SdkInit() {
    }

    public static final class Helper {
        public void attach(Context context) {
        }
    }
}
