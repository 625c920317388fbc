/*
 * Reports whether the active network runs over the VPN transport, as a scan action that answers at
 * once without suspending.
 */
package app.probe.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: the active network goes through a VPN. A hit adds 10 to the device's risk score. */
public final class VpnDetector extends Action {
    private boolean detect() {
        ConnectivityManager cm = (ConnectivityManager) AppBootstrap.INSTANCE.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no VPN.
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // No active network, or no capabilities for it, also counts as no VPN.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        // The check runs on the calling thread, so the boxed answer is returned directly and the
        // coroutine never suspends.
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public String getType() {
        return "vpn";
    }

    @Override
    public void cancel() {
    }
}
