package app.core.monitor.impl.shared.idle.tracker;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AppSettings;
import app.core.binding.model.BaseBindingFragment;
import com.app.web.opener.BindingException;
import app.core.feature.link.provider.impl.basic.BasicProvider;
import app.core.routing.registry.DeviceStateGuard;
import app.core.bridge.binding.handler.AbstractHandler;
import app.core.task.base.network.NetworkMonitor;
import app.core.task.base.observer.ListObserver;
import app.core.data.sync.task.SyncTask;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.strings.builder.append.BuilderDecoder;
import com.strings.codec.StringDecoder;
import app.util.log.backend.api.logger.output.Logger;
import app.util.log.text.messages.LogMessages;

import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdleMonitor extends SyncTask {

    public static final long TIMEOUT_MS = 2 * 60 * 1000L;
    private final Lazy stateHolder = LazyFactory.lazy(StateFactory.INSTANCE);


    private final Observer<String> listener = new Observer<String>() {
        @Override
        public void onChanged(String data) {
            IdleMonitor.this.onTypeChanged(data);
        }
    };

    public static final Companion COMPANION = new Companion(null);
    private static final String TAG = LogMessages.INSTANCE.getTag();

    private final BaseBindingFragment getStateHolder() {
        return (BaseBindingFragment) this.stateHolder.getValue();
    }

    @Override
    public void onStart() {
        this.getStateHolder().reset();
        NetworkMonitor.INSTANCE.getPendingTypes().observe(this.listener);
    }

    @Override
    public boolean hasPending() {
        RemoteConfig2 config = RemoteConfig.INSTANCE.getConfig();
        Boolean enabled = null;
        if (config != null) {
            AppSettings settings = config.getExtraConfig();
            if (settings != null) {
                enabled = settings.isEnabled();
            }
        }
        return Intrinsics.areEqual(enabled, Boolean.TRUE) || !this.getStore().getNodes().isEmpty();
    }

    @Override
    public void onStop() {
        NetworkMonitor.INSTANCE.getPendingTypes().observe(this.listener);
    }

    @Override
    public String getType() {
        return ListObserver.IDLE.getType();
    }

    @Override
    public AbstractHandler getStore() {
        return new BasicProvider();
    }

    @Override
    public Object execute(Object param, Continuation<? super Boolean> continuation) {
        // Holds the resume point of this suspending call
        final class ExecuteContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object L$0;

            public ExecuteContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return IdleMonitor.this.execute(null, this);
            }
        }

        ExecuteContinuation state;
        label67: {
            if (continuation instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) continuation;
                if ((state.label & Integer.MIN_VALUE) != 0) {
                    state.label += Integer.MIN_VALUE;
                    break label67;
                }
            }

            state = new ExecuteContinuation(continuation);
        }

        Object $result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        IdleMonitor self;
        switch (state.label) {
            case 0:
                LazyFactory.throwOnFailure($result);
                Logger logger = this.getHandle();
                LogMessages messages = LogMessages.INSTANCE;
                logger.noticeMessage(messages.getStartPrefix() + " " + param + " ");
                // -1 means the wait did not succeed within the timeout
                if (this.getStateHolder().await(TIMEOUT_MS) == -1L) {
                    StringBuilder builder = new StringBuilder().append(this.getType()).append('{').append(messages.getStateLabel())
                            .append(StringDecoder.decode(new byte[]{}, 118)).append(this.getStateHolder().getState());
                    String message = BuilderDecoder.decodeInto(new byte[]{}, 252, builder);
                    this.getHandle().infoMessage(messages.getFailurePrefix() + " " + message);
                    return Boolean.FALSE;
                }

                DeviceStateGuard guard = DeviceStateGuard.holder.getInstance();
                state.L$0 = this;
                state.label = 1;
                if (guard.awaitReady(state) == suspended) {
                    return suspended;
                }
                self = this;
                break;
            case 1:
                self = (IdleMonitor) state.L$0;
                LazyFactory.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 83));
        }

        RemoteConfig2 config = RemoteConfig.INSTANCE.getConfig();
        AppSettings settings = config != null ? config.getExtraConfig() : null;
        Intrinsics.checkNotNull(settings);
        if (!settings.isEnabled()) {
            throw new BindingException(1018, LogMessages.INSTANCE.getUnavailableMessage());
        }

        self.getStateHolder().reset();
        return Boolean.TRUE;
    }

    @Override
    public void onInitialize() {
    }

    public static final class Companion {
        public final String getTag() {
            return IdleMonitor.TAG;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
