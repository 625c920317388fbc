/*
 * Singleton monitor component that turns StatusMonitor status updates into two LiveData streams:
 * eventFlow gets a status whenever its version differs from the last one notified, and
 * secondaryFlow gets statuses whose version is 0. Statuses arrive by two paths: the
 * StatusCollector coroutine feeds each LiveData value to sourceAction, which waits 500ms, skips
 * notification on the very first call and then compares versions, while the listener registered in
 * onStart reacts at once to onChanged callbacks. Both paths read and write the same static
 * lastVersion, so a version already posted by one is not posted again by the other. onStart must
 * run before either path produces anything.
 */
package app.core.monitor.device.component;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.core.component.injection.provider.Injection;

import app.device.state.sdk.status.ActionResult;
import app.device.state.sdk.status.StatusListener;
import app.core.monitor.device.component.StatusMonitor;

import app.lib.logging.core.api.impl.base.Logger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.y.f.HCum;

import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusMonitor2 extends MonitorComponent {
    /**
     * 单例
     */
    public static final StatusMonitor2 INSTANCE = new StatusMonitor2();

    /**
     * 标识是否第一次启动
     */
    private static final AtomicBoolean started = new AtomicBoolean(true);
    /**
     * 上次通知的版本
     */
    private static int lastVersion = -1;
    /**
     * 版本变化时通知的状态
     */
    private static final MutableLiveData<ActionResult> eventFlow = new MutableLiveData<>();
    /**
     * 版本为 0 的状态
     */
    private static final MutableLiveData<ActionResult> secondaryFlow = new MutableLiveData<>();
    /**
     * 延迟 500ms 后处理状态：第一次只记录版本，之后版本变化时通知
     */
    private static final Function2<ActionResult, Continuation<? super Unit>, Object> sourceAction;

    static {
        // Suspend body run by collectLatest for each status; because collectLatest cancels the
        // running block when a newer status arrives, a status replaced within the 500ms delay
        // never reaches the version checks.
        final class SourceAction extends SuspendLambda
                implements Function2<ActionResult, Continuation<? super Unit>, Object> {
            /**
             * The status this instance was created for, set in create and kept across the
             * suspension at the delay.
             */
            public Object status;
            /**
             * 0 before the delay, 1 when resumed after it.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ActionResult status;
                switch (this.label) {
                    case 0:
                        LazyFactory.throwOnFailure($result);
                        status = (ActionResult) this.status;
                        this.status = status;
                        this.label = 1;
                        // If delay suspends, the call comes back with label 1 and status is
                        // reloaded from the field.
                        if (LazyFactory.delay(500L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        status = (ActionResult) this.status;
                        LazyFactory.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(HCum.IL1LLLii(new byte[]{}, 75));
                }

                // started begins true, so only the first status to pass the delay is logged and
                // recorded as lastVersion without being posted; compareAndSet flips it so later
                // statuses take the else branch.
                if (StatusMonitor2.INSTANCE.getStarted().get()) {
                    StatusMonitor2.INSTANCE.getStarted().compareAndSet(true, false);
                    Logger store3 = Injection.createStore();
                    String event = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 99);
                    store3.info(event);
                    StatusMonitor2.INSTANCE.setLastVersion(status.getVersion());
                } else {
                    // Version 0 is posted to secondaryFlow every time it passes the delay,
                    // whatever lastVersion holds.
                    if (status.getVersion() == 0) {
                        StatusMonitor2.getSecondaryFlow().postValue(status);
                    }
                    // Example: lastVersion 3 and status version 4 posts the status and sets
                    // lastVersion to 4; a following status with version 4 posts nothing to
                    // eventFlow.
                    if (StatusMonitor2.INSTANCE.getLastVersion() != status.getVersion()) {
                        Logger store9 = Injection.createStore();
                        String event3 = HCum.IL1LLLii(new byte[]{}, 77);
                        store9.debug(Intrinsics.stringPlus(event3, new Integer(status.getVersion())));
                        // postValue hands the value to the main thread, so if several are posted
                        // before it runs, observers see only the latest.
                        StatusMonitor2.getEventFlow().postValue(status);

                        StatusMonitor2.INSTANCE.setLastVersion(status.getVersion());
                    }
                }
                return Unit.INSTANCE;
            }

            public SourceAction(Continuation<? super SourceAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                SourceAction monitor2 = new SourceAction((Continuation) continuation);
                // Binds the emitted status to this new instance so invokeSuspend can read it.
                monitor2.status = obj;
                return (Continuation<Unit>) (Continuation) monitor2;
            }

            @Override
            public final Object invoke(ActionResult status, Continuation<? super Unit> continuation) {
                return ((SourceAction) (Object) create(status, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The shared instance serves only as a template: invoke calls create, so each status runs
        // on a new SourceAction.
        sourceAction = new SourceAction(null);
    }

    /**
     * 状态变化回调
     */
    private static StatusListener errorHandler = new StatusListener() {
        // Unlike sourceAction, this path has no delay and no first-run skip, and never posts to
        // secondaryFlow.
        @Override
        public void onChanged(int i) {
            ActionResult status = StatusMonitor.getStore().getStatus();
            // The version comparison below runs on the status object after update(i) has been
            // applied to it.
            status.update(i);
            if (StatusMonitor2.INSTANCE.getLastVersion() != status.getVersion()) {
                Injection.createStore().debug(Intrinsics.stringPlus(
                        EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 145),
                        status.getVersion()));
                StatusMonitor2.getEventFlow().postValue(status);
                // Recording the version here stops sourceAction from posting the same version
                // again after its delay.
                StatusMonitor2.INSTANCE.setLastVersion(status.getVersion());
            }
        }
    };

    private StatusMonitor2() {
    }

    /**
     * Mutable, raw-typed access used by SourceAction and the listener to post; getEvents exposes
     * the same object as LiveData.
     */
    public static final MutableLiveData getEventFlow() {
        return StatusMonitor2.eventFlow;
    }

    public static final MutableLiveData getSecondaryFlow() {
        return StatusMonitor2.secondaryFlow;
    }

    public static final Function2 getSourceAction() {
        return StatusMonitor2.sourceAction;
    }

    public final AtomicBoolean getStarted() {
        return StatusMonitor2.started;
    }

    @Override
    public void onStart() {
        // The collector is launched before the listener is added; afterwards both can post, and
        // lastVersion decides which one notifies a given version.
        LazyFactory.launch(GlobalScope.INSTANCE, null, null, new StatusCollector(null), 3, null);
        StatusMonitor.addListener(StatusMonitor2.errorHandler);
    }

    public final int getLastVersion() {
        return StatusMonitor2.lastVersion;
    }

    public final LiveData<ActionResult> getEvents() {
        return StatusMonitor2.eventFlow;
    }

    public final void setLastVersion(int i) {
        StatusMonitor2.lastVersion = i;
    }

    @Override
    public String getType() {
        return HCum.IL1LLLii(new byte[]{}, 251);
    }

    @Override
    public void onStop() {
        // Detaches the listener added in onStart.
        StatusMonitor.removeListener(StatusMonitor2.errorHandler);
    }

    public final LiveData<ActionResult> getSecondaryEvents() {
        return StatusMonitor2.secondaryFlow;
    }
}
