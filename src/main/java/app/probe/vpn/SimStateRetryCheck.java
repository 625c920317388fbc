package app.probe.vpn;

import android.content.Context;
import android.telephony.TelephonyManager;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: no ready SIM card, read up to three times. A hit adds 10 to the device's risk score. */
public final class SimStateRetryCheck extends Action {
    private static final int ATTEMPTS = 3;

    private boolean detect() {
        TelephonyManager tm = (TelephonyManager) AppBootstrap.INSTANCE.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return true;
        }
        for (int i = 0; i < ATTEMPTS; i++) {
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                return false;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return true;
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public String getType() {
        return "no_sim";
    }

    @Override
    public void cancel() {
    }
}
