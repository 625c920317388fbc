/*
 * Listens on the application context for broadcast actions and reacts to a long id carried by each
 * intent. register and unregister flip an AtomicBoolean with compareAndSet, so repeated calls
 * change the registration at most once per state change, and unregister before register does
 * nothing. onReceive drops null input. For one action it logs a positive id as a warning. For
 * another it logs the id as a notice, then asks DownloadHelper.INSTANCE for that id's status and
 * passes both to notifyIfSuccessful.
 */
package app.feature.download.provider.system.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.data.kv.core.logging.tags.Logger;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receiver that registers itself on the application context for two actions,
 * logs the received ids and hands finished ones to the worker.
 */
public final class EventReceiver extends BroadcastReceiver {
    /**
     * The caller's context is not stored, so registerReceiver and unregisterReceiver always use
     * this same application context.
     */
    private final Context appContext;
    /**
     * True only between a successful register and the next unregister, so unregisterReceiver is
     * never called on a receiver this object did not register.
     */
    private final AtomicBoolean registered;

    public EventReceiver(Context context) {
        super();

        Preconditions.requireParameter(context, StringDecoder.decode(new byte[]{}, 205));
        Context applicationContext = context.getApplicationContext();
        Preconditions.requireValue(applicationContext, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 129));
        appContext = applicationContext;
        registered = new AtomicBoolean(false);
    }

    public final Logger.TagLogger getSink() {
        // A tagged logger is looked up on every call, and requireValue rejects a null result.
        Logger.TagLogger sink = Logger.tag(StringDecoder.decode(new byte[]{}, 155));
        Preconditions.requireValue(sink, StringDecoder.decode(new byte[]{}, 98));
        return sink;
    }

    public final void unregister() {
        // Only the caller that switches true to false unregisters, so a repeated or concurrent
        // call does nothing.
        if (registered.compareAndSet(true, false)) {
            appContext.unregisterReceiver(this);
        }
    }

    public final void register() {
        // Only the caller that switches false to true builds the filter and registers.
        if (registered.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 41));
            filter.addAction(StringDecoder.decode(new byte[]{}, 151));
            appContext.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) return;
        if (intent == null) return;

        String action = intent.getAction();
        // An intent without an action matches no branch and is ignored.
        if (action == null) return;

        if (action.equals(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 142))) {
            // A missing extra yields the default -1, which fails the id > 0 check, so nothing is
            // logged.
            long id = intent.getLongExtra(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 170), -1);
            if (id > 0L) {
                getSink().warnMessage(Preconditions.concat(StringDecoder.decode(new byte[]{}, 208), id));
            }
        } else if (action.equals(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 231))) {
            long id = intent.getLongExtra(StringDecoder.decode(new byte[]{}, 154), -1);
            if (id > 0L) {
                getSink().noticeMessage(Preconditions.concat(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 152), id));

                // Lookup status and notify client.
                DownloadHelper worker = DownloadHelper.INSTANCE;
                // getDownloadStatus runs first, and notifyIfSuccessful receives both the id and
                // that status.
                worker.notifyIfSuccessful(id, worker.getDownloadStatus(id));
            }
        } else if (action.equals(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 14))) {
            // Accepted action without any handling.
        }
    }
}
