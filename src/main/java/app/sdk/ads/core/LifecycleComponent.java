/*
 * Binds an ad component to an Android lifecycle. canHandle puts a ViewHost into the registry and
 * registers this object as a lifecycle observer. After that, ON_CREATE may call the subclass
 * initialize, ON_RESUME may start it, and ON_DESTROY records the DESTROYED state through
 * updateState. The state field, together with whether the host already holds an ad, drives each of
 * these decisions. Two atomic flags guard start: destroyed blocks it after close or destroy, and
 * started stops a second run once checkReady returned true. reset clears both flags and the
 * registry so a closed component can be bound again.
 */
package app.sdk.ads.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdk.module.component.lifecycle.host.api.Host;
import sdk.module.component.lifecycle.state.ComponentRegistry;
import sdk.module.component.lifecycle.state.ComponentState;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import sdk.module.platform.support.common.binding.ViewHostHandler;
import sdk.module.platform.support.common.level.LogLevel;
import app.core.base.diagnostics.logging.LogWriter;
import app.util.text.codec.impl.TextDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the host, the one-time setup run on ON_CREATE, and the readiness check that
 * start relies on.
 */
public abstract class LifecycleComponent implements ViewHostHandler, LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    public static final String argument = StringDecoder.decode(new byte[]{}, 16);

    /**
     * May be null; getOwner then falls back to the registry's manager, and every lifecycle step
     * below tolerates a null owner or lifecycle.
     */
    private final LifecycleOwner owner;
    private ComponentRegistry registry;
    /**
     * Set only from the checkReady result in start, so a false result leaves start free to try
     * again on a later resume.
     */
    private final AtomicBoolean started;
    private ComponentState state;
    /**
     * Raised by close and by the first ON_DESTROY; if close already ran, onDestroy finds it set
     * and skips its state update.
     */
    private AtomicBoolean destroyed;

    public abstract Host getHost();

    public abstract void initialize();

    public abstract boolean checkReady();

    public LifecycleComponent(LifecycleOwner owner) {
        this.owner = owner;
        this.registry = new ComponentRegistry();
        this.started = new AtomicBoolean(false);
        this.state = ComponentState.INITIAL;
        this.destroyed = new AtomicBoolean(false);
    }

    public final AtomicBoolean getStarted() {
        return this.started;
    }

    public final LifecycleOwner getOwner() {
        LifecycleOwner owner = this.owner;
        return owner == null ? this.registry.getManager() : owner;
    }

    public final ComponentRegistry getRegistry() {
        return this.registry;
    }

    public final ComponentState getState() {
        return this.state;
    }

    @Override
    public void close() {
        LogWriter.log$default(LogLevel.DEBUG, TextDecoder.decode(new byte[]{}, 180), TextDecoder.decode(new byte[]{}, 218), null, 4, null);
        // Set before the observer is detached, so any later start call is refused until reset
        // clears the flag.
        this.destroyed.set(true);
        LifecycleOwner owner = getOwner();
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        this.registry.clear();
    }

    public final boolean canResume() {
        // Resuming needs the state to match LOADED, as ComponentState.matches decides, and the
        // host to hold an ad; for example LOADED with no ad gives false.
        boolean reachedState = this.state.matches(ComponentState.LOADED);
        boolean result = false;
        boolean hasAd = getHost().getAd() != null;
        LogWriter.log$default(LogLevel.DEBUG, TextDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 250) + this.state + TextDecoder.decode(new byte[]{}, 238) + hasAd, null, 4, null);
        if (reachedState && hasAd) {
            result = true;
        }
        return result;
    }

    public final boolean shouldInitialize() {
        // States with ordinal 0, 4, 9, 10 or 11 allow initialization
        int ordinal = this.state.ordinal();
        boolean matchingState;
        if (ordinal != 0 && ordinal != 4) {
            switch (ordinal) {
                case 9:
                case 10:
                case 11:
                    matchingState = true;
                    break;
                default:
                    matchingState = false;
                    break;
            }
        } else {
            matchingState = true;
        }
        // Initialization also requires an empty host, so a state of ordinal 4 with an ad already
        // present returns false.
        boolean hasNoAd = getHost().getAd() == null;
        LogWriter.log$default(LogLevel.DEBUG, StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 211) + this.state + StringDecoder.decode(new byte[]{}, 10) + hasNoAd, null, 4, null);
        return matchingState && hasNoAd;
    }

    public final void setState(ComponentState state) {
        this.state = state;
    }

    public final void setRegistry(ComponentRegistry registry) {
        this.registry = registry;
    }

    public void updateState(ComponentState state, String message) {
        // The state is stored before dispatching, so close or start already see the new value.
        this.state = state;
        // Ordinal 3 starts the component, ordinals 8 to 11 close it
        int ordinal = state.ordinal();
        if (ordinal != 3) {
            switch (ordinal) {
                case 8:
                case 9:
                case 10:
                case 11:
                    close();
                    return;
                default:
                    return;
            }
        }
        // Reached only for ordinal 3; ordinals outside 3 and 8 to 11 just store the state.
        start();
    }

    @Override
    public boolean canHandle(ViewHost viewHost) {
        // reset runs first so a component closed earlier can be bound again.
        reset();
        viewHost.setOwner(toString());
        this.registry.setHolder(viewHost);
        LifecycleOwner owner = getOwner();
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            // Removing before adding keeps this observer registered once even when canHandle is
            // called repeatedly with the same owner.
            lifecycle.addObserver(this);
            return true;
        }
        // Without a lifecycle no ON_RESUME event will arrive, so the resume check runs
        // immediately.
        onResume();
        return true;
    }

    public void reset() {
        this.destroyed.set(false);
        this.registry.clear();
        this.started.set(false);
    }

    public void start() {
        LogLevel level = LogLevel.DEBUG;
        LogWriter.log$default(level, StringDecoder.decode(new byte[]{}, 90), TextDecoder.decode(new byte[]{}, 252), null, 4, null);
        // The checks run in order: destroyed, already started, lifecycle not yet RESUMED; any of
        // them ends the call before checkReady is reached.
        if (this.destroyed.get()) {
            LogWriter.log$default(level, StringDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 149), null, 4, null);
        } else if (this.started.get()) {
            LogWriter.log$default(level, StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 252), null, 4, null);
        } else {
            LifecycleOwner owner = getOwner();
            Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
            // A null lifecycle skips this check, so components without a lifecycle start at once.
            if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
                LogWriter.log$default(level, TextDecoder.decode(new byte[]{}, 27), TextDecoder.decode(new byte[]{}, 59) + lifecycle.getCurrentState() + "]", null, 4, null);
                return;
            }
            try {
                boolean checkReady = checkReady();
                this.started.set(checkReady);
                LogWriter.log$default(level, TextDecoder.decode(new byte[]{}, 106), TextDecoder.decode(new byte[]{}, 91) + checkReady + "]", null, 4, null);
            } catch (Exception e) {
                e.printStackTrace();
                // An exception from checkReady moves the component to FACTORY through updateState,
                // passing the exception message or an empty string when there is none; started
                // keeps its previous value.
                ComponentState failedState = ComponentState.FACTORY;
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                updateState(failedState, message);
                LogWriter.log$default(LogLevel.DEBUG, StringDecoder.decode(new byte[]{}, 105), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 107), e.getMessage()), null, 4, null);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        LogWriter.log$default(LogLevel.DEBUG, TextDecoder.decode(new byte[]{}, 70), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 102), shouldInitialize()), null, 4, null);
        // initialize runs only when the state and empty-host conditions hold at the moment
        // ON_CREATE is delivered.
        if (shouldInitialize()) {
            initialize();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        LogWriter.log$default(LogLevel.DEBUG, StringDecoder.decode(new byte[]{}, 228), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 112), this.state), null, 4, null);
        // compareAndSet lets only the first destroy, from either close or this event, push a
        // state, so repeated events do not call updateState again.
        if (this.destroyed.compareAndSet(false, true)) {
            setStateDefault$default(this, ComponentState.DESTROYED, null, 2, null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        boolean canResume = canResume();
        LogWriter.log$default(LogLevel.DEBUG, TextDecoder.decode(new byte[]{}, 152), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 168), canResume), null, 4, null);
        // start then applies its own destroyed, started and RESUMED checks on top of this one.
        if (canResume) {
            start();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Default-argument helper: bit 2 in mask replaces message with an empty string before calling
     * updateState; a non-null marker is rejected with UnsupportedOperationException.
     */
    public static /* synthetic */ void setStateDefault$default(LifecycleComponent lifecycleComponent, ComponentState state, String message, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                message = "";
            }
            lifecycleComponent.updateState(state, message);
            return;
        }
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 59));
    }
}
