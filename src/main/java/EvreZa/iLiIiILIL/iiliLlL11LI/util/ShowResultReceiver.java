/*
 * Receives the result of the showSoftInput request made in SoftKeyboard.showKeyboard. When the
 * input method reports the keyboard hidden, it calls SoftKeyboard.toggleKeyboard to toggle it.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ShowResultReceiver extends ResultReceiver {
    
    public ShowResultReceiver(Handler handler) {
        super(handler);
    }
    
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // 1 and 3: the keyboard stayed or became hidden
        if (resultCode == 1 || resultCode == 3) {
            SoftKeyboard.INSTANCE.toggleKeyboard();
        }
    }
}
