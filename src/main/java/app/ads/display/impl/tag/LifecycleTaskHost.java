/*
 * Hosts one MediaAdView inside an AdHost. bind takes the task's slot and creates its view with an
 * Observer2, then attaches that view. It also joins the lifecycle of the FragmentActivity found
 * from the context and registers the same observer with AdManager2 under the task's key. Events
 * reaching the observer are logged, and any AdState they carry is sent to dispatch. destroy leaves
 * the lifecycle and releases the task, and reload refreshes it. Both do nothing until a bind has
 * completed.
 */
package app.ads.display.impl.tag;

import app.ads.common.base.core.host.AdHost;
import app.ads.common.base.core.host.model.AdSlot;
import app.ads.common.base.core.host.model.AdState;
import app.ads.common.base.core.logging.LogChannel;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.lib.log.settings.impl.AppSettings;
import app.ads.display.impl.media.AdEvent;
import app.core.module.base.logging.MediaAdView;
import app.ads.display.impl.task.delay.AdEventObserver;
import app.core.module.base.util.ActivityFinder;
import ad.manager.AdManager2;
import app.util.text.codec.impl.TextDecoder;
import app.strings.concat.impl.DecodedConcat;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LifecycleTaskHost extends AdHost implements LifecycleObserver {
    public static final Companion FACTORY = new Companion(null);
    public static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, 198);
    private final Context context;
    /**
     * Set only at the very end of a bind that did not throw, and cleared by destroy; while null,
     * reload and the release in destroy do nothing.
     */
    private MediaAdView task;

    public LifecycleTaskHost(Context context) {
        super(context);
        this.context = context;
    }

    private final LifecycleOwner getLifecycleOwner() {
        // The owner is looked up from the context on every call rather than stored; callers treat
        // null as having no lifecycle to follow.
        return ActivityFinder.INSTANCE.findFragmentActivity(this.context);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Attaches the view of the given task and follows the owner's lifecycle.
     * Returns false if any step fails.
     */
    public final boolean bind(MediaAdView task) {
        // z is cleared only in the catch, so any exception from reading the slot, creating or
        // attaching the view, or registering returns false; because this.task is assigned last, it
        // keeps its earlier value in that case.
        boolean z = true;
        try {
            AdSlot postBack = task.getSlot();

            LifecycleOwner owner = getLifecycleOwner();

            // The same observer instance is passed to createView and to AdManager2, so events from
            // either source reach this host's dispatch.
            Observer2 observer = new Observer2(postBack.getName());
            attachView(postBack, task.createView(this.context, postBack.getName(), owner, observer));
            // Marked attached only after attachView has returned without throwing.
            task.setAttached(true);
            // With no owner, this host is never added as a lifecycle observer, so onDestroy will
            // not fire and only an explicit destroy cleans up.
            if (owner != null) {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
            AdManager2.getInstance().registerObserver(task.getKey(), observer);
            this.task = task;
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
        }
        return z;
    }

    @Override
    public void destroy() {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // Removal pairs with the addObserver in bind, provided the same owner is found
                // from the context again.
                lifecycle.removeObserver(this);
            }
        }
        MediaAdView mediaAdView = this.task;
        if (mediaAdView != null) {
            mediaAdView.release();
        }
        // Clearing the field turns a repeated destroy or a later reload into a no-op for the task.
        this.task = null;
    }

    @Override
    public void reload() {
        MediaAdView mediaAdView = this.task;
        if (mediaAdView != null) {
            mediaAdView.refresh();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        LogWriter.log(LogChannel.DEFAULT, StringDecoder.decode(new byte[]{}, 192),
                StringDecoder.decode(new byte[]{}, 186), null, 4, null);
        // compareAndSet dispatches only if the flag was still false, setting it in the same atomic
        // step, so a second ON_DESTROY or any earlier setter of the flag prevents another
        // DESTROYED.
        if (getDoneFlag().compareAndSet(false, true)) {
            dispatch(AdState.DESTROYED, "");
        }
    }

    /** Forwards ad events to this host. */
    public final class Observer2 extends AdEventObserver {
        public Observer2(String name) {
            super(name);
        }

        @Override
        public void onEvent(AdEvent event, String detail) {
            // The base observer handles the event first, before logging and dispatch here.
            super.onEvent(event, detail);
            AppSettings appSettings = AppSettings.instance;

            String tag = TextDecoder.decode(new byte[]{}, 157);
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 157)).append(event);
            LogWriter.log(appSettings, tag,
                    DecodedConcat.appendAndBuild(new byte[]{}, 66, builder, detail), null, 4, null);
            // Events that carry no state are only logged.
            AdState state = event.getState();
            if (state != null) {
                // Observer2 is an inner class, so each observer dispatches to the host that
                // created it.
                LifecycleTaskHost.this.dispatch(state, detail);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
