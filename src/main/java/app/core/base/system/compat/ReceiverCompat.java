/*
 * register goes through ContextCompat, which adds the not-exported flag on the versions that
 * accept it. unregister swallows the exception thrown for a receiver that is not registered, so a
 * second stop does no harm.
 */
package app.core.base.system.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** Registers the app's broadcast receivers the way each Android version wants (not exported). */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // already unregistered
        }
    }
}
