// Stand-in for the app packer's context holder (packer code can't be had): it holds no context of its own.
package common.app.init.context;

import android.content.Context;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return null;
    }
}
