/*
 * start registers this receiver on the application context for the close-system-dialogs action,
 * and stop removes it again. Each matching broadcast passes its "reason" extra to the handler
 * given at construction, or "" when the extra is absent, on the main thread.
 */
package app.core.ads.trigger.screen;

import app.core.base.system.compat.ReceiverCompat;
import app.lifecycle.AppHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.util.Consumer;

/**
 * Trigger source: the system's "close system dialogs" broadcast (home or recents key pressed),
 * handed on with its reason to the page's message handler.
 */
public final class AdConfigSource extends BroadcastReceiver implements IntParser {
    private final Consumer<String> handler;

    public AdConfigSource(Consumer<String> handler) {
        this.handler = handler;
    }

    @Override
    public void start() {
        ReceiverCompat.register(AppHolder.INSTANCE.getApplication(), this,
                new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void stop() {
        ReceiverCompat.unregister(AppHolder.INSTANCE.getApplication(), this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check repeats the filter, so a broadcast delivered with any other action is
        // ignored.
        if (intent != null && Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            String reason = intent.getStringExtra("reason");
            handler.accept(reason == null ? "" : reason);
        }
    }
}
