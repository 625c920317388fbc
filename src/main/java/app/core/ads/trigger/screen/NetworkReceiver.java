package app.core.ads.trigger.screen;

import app.core.base.system.compat.ReceiverCompat;
import app.core.base.system.startup.StartupRegistrar;
import com.app.web.opener.Stopwatch;
import app.lifecycle.events.StateObserver;
import app.lifecycle.events.StateObserverAdapter;
import app.platform.sdk.config.keys.BroadcastKeys;
import app.platform.sdk.core.diagnostics.log.Logging;
import app.lifecycle.AppHolder;
import com.strings.codec.StringDecoder;
import app.shared.state.flags.AppState;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.core.text.codec.cipher.StringCipher;

import androidx.core.util.Consumer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives broadcast events and forwards matching ones, rate-limited,
 * to a {@link MessageListener}.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    private final boolean standalone;
    private boolean notifyEnabled;
    private boolean retryEnabled;
    private MessageListener listener;
    private Logging.Logger logger;
    private final Stopwatch timer;
    private final AtomicBoolean started;
    private List<? extends IntParser> observers;
    private final Consumer<String> messageHandler;

    public static final Companion companion = new Companion(null);
    private static final String extraKey;
    private static final String actionNetworkOn;
    private static final String actionNetworkOff;
    private static final String actionIgnore;
    private static final String actionSkip;
    private static final String actionUpdate;
    private static final String actionStateChange;

    public interface MessageListener {
        void onMessage(String p0);
    }

    static {
        BroadcastKeys ncode = BroadcastKeys.INSTANCE;
        extraKey = ncode.getExtraKey();
        actionNetworkOn = ncode.getNetworkOnAction();
        actionNetworkOff = ncode.getNetworkOffAction();
        actionIgnore = ncode.getIgnoreValue();
        actionSkip = ncode.getSkipValue();
        actionUpdate = ncode.getUpdateValue();
        actionStateChange = ncode.getStateChangeAction();
    }

    public NetworkReceiver(MessageListener messageListener) {
        super();
        this.listener = messageListener;
        this.standalone = true;
        this.notifyEnabled = true;
        this.retryEnabled = true;
        this.logger = Logging.defaultLogger();
        this.timer = new Stopwatch();
        this.observers = EmptyList.INSTANCE;
        this.messageHandler = message -> deliver(message);
        ArrayList list = new ArrayList<>();
        list.add(new AdConfigSource(this.messageHandler));
        List sources = list;
        if (!sources.isEmpty()) {
            this.observers = sources;
        }

        this.started = new AtomicBoolean();
    }

    public NetworkReceiver(String message, MessageListener messageListener) {
        this(messageListener);
        if (!(message.length() == 0)) {
            this.logger = Logging.named(
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 152), message));
        }

    }
    
    public final MessageListener getListener() {
        return this.listener;
    }

    public final void setListener(MessageListener messageListener) {
        this.listener = messageListener;
    }

    public final boolean isStandalone() {
        return this.standalone;
    }

    public final boolean getNotifyEnabled() {
        return this.notifyEnabled;
    }

    public final void setNotifyEnabled(boolean enabled) {
        this.notifyEnabled = enabled;
    }

    public final boolean getRetryEnabled() {
        return this.retryEnabled;
    }

    public final void setRetryEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }
    
    public final void observeLifecycle(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleWatcher lifecycleObserver = new LifecycleWatcher();
        lifecycle.addObserver(new StateObserverAdapter(lifecycleObserver));
    }

    public final void start() {
        if (this.started.compareAndSet(false, true)) {
            this.logger.info(StringDecoder.decode(new byte[]{}, 170));

            try {
                if (!this.standalone) {
                    Application application = AppHolder.Companion.getApplication();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(BroadcastKeys.INSTANCE.getEventAction());
                    intentFilter.addAction(actionStateChange);
                    ReceiverCompat.register(
                            application, this, intentFilter);
                }

                Iterator<? extends IntParser> iterator = this.observers.iterator();

                while(iterator.hasNext()) {
                    IntParser observer = iterator.next();
                    observer.start();
                }
            } catch (Exception e) {
                this.stop();
            }

        }
    }

    public final void stop() {
        if (this.started.compareAndSet(true, false)) {
            this.logger.info(
                    StringCipher.decode(new byte[]{}, 45));

            try {
                if (!this.standalone) {
                    ReceiverCompat.unregister(
                            AppHolder.Companion.getApplication(),
                            this);
                }

                Iterator<? extends IntParser> iterator = this.observers.iterator();

                while(iterator.hasNext()) {
                    IntParser observer = iterator.next();
                    observer.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            if (intent != null) {
                String action = intent.getAction();
                this.logger.debug(Intrinsics.stringPlus(
                        StringCipher.decode(new byte[]{}, 201),
                        action
                ));
                if (Intrinsics.areEqual(action, BroadcastKeys.INSTANCE.getEventAction())) {
                    this.handleAction(intent.getStringExtra(extraKey));
                } else if (Intrinsics.areEqual(action, actionStateChange)) {
                    this.handleStatusUpdate(
                            intent.getStringExtra(extraKey),
                            intent.getStringExtra(StringCipher.decode(new byte[]{}, 183))
                    );
                }

            }
        }
    }

    private final void handleAction(String action) {
        this.logger.debug(
                Intrinsics.stringPlus(
                        StringDecoder.decode(new byte[]{}, 198), action
                )
        );
        String msg = StringDecoder.decode(new byte[]{}, 232);
        if (!Intrinsics.areEqual(action, actionSkip) && !Intrinsics.areEqual(action, actionIgnore)) {
            if (Intrinsics.areEqual(action, actionNetworkOff)) {
                if (!AppState.isActive()) {
                    this.deliver(msg);
                }
            } else if (Intrinsics.areEqual(action, actionNetworkOn)) {
                this.deliver(msg);
            } else {
                this.deliver(msg);
            }
        }

    }
    
    private final void handleStatusUpdate(String status, String stateKey) {
        String msg = StringCipher.decode(new byte[]{}, 185);
        if (Intrinsics.areEqual(stateKey, actionUpdate)) {
            this.deliver(msg);
        }

    }

    private final void deliver(String msg) {
        if (this.timer.checkTimeout(500L) == -1L) {
            this.logger.info(BroadcastKeys.INSTANCE.getThrottleMessage());
        } else if (!this.retryEnabled) {
            this.logger.info(
                    StringCipher.decode(new byte[]{}, 134));
        } else {
            this.listener.onMessage(msg);
        }

    }

    private final void registerStartup() {
        this.logger.debug(Intrinsics.stringPlus(
                StringDecoder.decode(new byte[]{}, 255), this.notifyEnabled));
        if (this.notifyEnabled) {
            StartupRegistrar.register(StartupRegistrar.Companion.getInstance(), false, 1, null);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final String getExtraKey() {
            return NetworkReceiver.extraKey;
        }

        public final String getActionNetworkOn() {
            return NetworkReceiver.actionNetworkOn;
        }

        public final String getActionNetworkOff() {
            return NetworkReceiver.actionNetworkOff;
        }

        public final String getActionIgnore() {
            return NetworkReceiver.actionIgnore;
        }

        public final String getActionSkip() {
            return NetworkReceiver.actionSkip;
        }

        public final String getActionUpdate() {
            return NetworkReceiver.actionUpdate;
        }

        public final String getActionStateChange() {
            return NetworkReceiver.actionStateChange;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class LifecycleWatcher implements StateObserver {

        public LifecycleWatcher() {
        }

        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            // ordinal 0 is ON_CREATE, ordinal 5 is ON_DESTROY
            int ordinal = event.ordinal();
            if (ordinal != 0) {
                if (ordinal == 5) {
                    NetworkReceiver.this.stop();
                }
            } else {
                NetworkReceiver.this.start();
            }
        }
    }
}
