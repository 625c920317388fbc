/*
 * Resolves a Fragment for a parent activity and delivers it to the caller's ValueConsumer, wrapped
 * as a success or failure Tagged. start checks the source type: one specific value is answered at
 * once by emitSource from the shared config, and any other value launches a coroutine in the
 * activity's lifecycle scope. That coroutine calls awaitSource, which finds the tab item for the
 * type, subscribes to its tab data and suspends until the first item arrives. A missing tab, an
 * empty stream, a null item or a thrown error becomes a failure, so resultState always receives
 * some outcome unless the coroutine is cancelled.
 */
package app.core.main.screens.common.loading;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.sdk.core.feature.config.DelegatingConfig;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.main.core.ui.tab.TabBadgeHelper;
import com.client.main.data.model.tabs.AppComponentHolder;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.FragmentActivity;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx3.RxAwaitKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * 父 Activity 源透传层。
 *
 * - 特定源类型：直接从配置中读取 Fragment 源
 * - 其他源类型：等待对应 tab 数据加载完成后再返回 Fragment
 */
public final class ActivitySourceBridge extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 82);

    /**
     * 启动透传源读取。
     *
     * @param activity 当前父 Activity
     * @param sourceType 源类型
     * @param resultState 结果状态
     */
    public final void start(
        FragmentActivity activity,
        String sourceType,
        ValueConsumer<Tagged<Fragment>> resultState
    ) {
        Preconditions.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 35));
        Preconditions.checkNotNullParameter(sourceType, TextDecoder.decode(new byte[]{}, 164));
        Preconditions.checkNotNullParameter(resultState, StringDecoder.decode(new byte[]{}, 116));
        // Only this one source type is served synchronously; every other type reaches resultState
        // later, after the coroutine resumes.
        if (Preconditions.areEqual(sourceType, StringDecoder.decode(new byte[]{}, 80))) {
            emitSource(activity, sourceType, resultState);
        } else {
            // 在 Activity 生命周期作用域中等待 tab 数据，再把结果交给 resultState
            final class StartLambda extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * State of the suspend state machine: 0 means not started, 1 means suspended
                 * inside awaitSource; any other value is rejected.
                 */
                public int label;

                public StartLambda(Continuation<? super StartLambda> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 9));
                        }
                        // Resumed at label 1: the awaited result is checked, then falls through to
                        // deliver it below.
                        LazyFactory.throwOnFailure(result);
                    } else {
                        LazyFactory.throwOnFailure(result);
                        label = 1;
                        // Passing this lambda as the continuation makes awaitSource wrap it in a
                        // fresh AwaitSourceContinuation, because it is not one already.
                        result = ActivitySourceBridge.access$awaitSource(ActivitySourceBridge.this, activity, sourceType, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Tagged outcome = (Tagged) result;
                    // The consumer is called on the coroutine's dispatcher, after the await, not
                    // on the thread that called start.
                    resultState.accept(outcome);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Each launch gets its own lambda instance with label 0; the scope value is
                    // not kept.
                    return (Continuation<Unit>) (Continuation) new StartLambda((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((StartLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // Launching in the activity's lifecycle scope ties the wait to the activity, so the
            // coroutine is cancelled when that lifecycle is destroyed and resultState is then
            // never called.
            LazyFactory.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new StartLambda(null), 3, null);
        }
    }

    private final void emitSource(FragmentActivity activity, String sourceType, ValueConsumer<Tagged<Fragment>> resultState) {
        // A null item from the config becomes a failure rather than a null success.
        Fragment sourceFragment = DelegatingConfig.getInstance().get().loadItem(0, TextDecoder.decode(new byte[]{}, 238));
        resultState.accept(sourceFragment != null ? Tagged.factory.success(sourceFragment) : Tagged.Companion.failure$default(Tagged.factory, 0, TextDecoder.decode(new byte[]{}, 43), 1, null));
    }

    /**
     * 等待某个 tab 的数据加载并取出首项。
     *
     * @param activity 当前父 Activity
     * @param sourceType tab 类型
     */
    private final Object awaitSource(FragmentActivity activity, String sourceType,
            Continuation<? super Tagged<Fragment>> continuation) {
        // 挂起状态机的续体，保存恢复时的结果与状态标签
        final class AwaitSourceContinuation extends ContinuationImpl {
            /**
             * Holds the value the awaited call resumed with, read back as result when awaitSource
             * re-enters.
             */
            public Object result;
            public int label;

            public AwaitSourceContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks a resumption, so the re-entry below reuses this object
                // instead of wrapping it again; activity and sourceType can be null here because
                // the label-1 path never reads them.
                label |= 0x80000000;
                return ActivitySourceBridge.access$awaitSource(ActivitySourceBridge.this, null, null, this);
            }
        }
        AwaitSourceContinuation state;
        reuse: {
            if ((Object) continuation instanceof AwaitSourceContinuation) {
                state = (AwaitSourceContinuation) (Object) continuation;
                int stateLabel = state.label;
                // Example: a resumed label 0x80000001 minus Integer.MIN_VALUE wraps to 1, clearing
                // the marker and restoring the real state.
                if ((stateLabel & 0x80000000) != 0) {
                    state.label = stateLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // First entry, or a continuation from another caller such as StartLambda: start a new
            // state object at label 0.
            state = new AwaitSourceContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Tagged outcome;
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 146));
                    }
                    try {
                        // On resumption an error delivered by the awaited stream surfaces here and
                        // goes to the failure path.
                        LazyFactory.throwOnFailure(result);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    LazyFactory.throwOnFailure(result);
                    TabBadgeHelper helper = TabBadgeHelper.instance;
                    AppComponentHolder.TabItem tabItem = helper.getTabItem(sourceType);
                    // No tab item is registered for this type, so there is nothing to load and a
                    // failure is returned without suspending.
                    if (tabItem == null) {
                        outcome = Tagged.Companion.failure$default(Tagged.factory, 0, TextDecoder.decode(new byte[]{}, 246), 1, null);
                        break done;
                    }
                    ObservableSource source = TabBadgeHelper.loadTabData$default(helper, activity, tabItem, false, 4, null);
                    try {
                        // The label is set before the call so that, if it suspends, resumption
                        // takes the label-1 branch.
                        state.label = 1;
                        // Waits for the first item of the tab data; if the stream completes
                        // without items, the default null is returned, which becomes a failure
                        // below.
                        result = RxAwaitKt.awaitFirstOrDefault(source, null, state);
                        if (result == suspended) {
                            Preconditions.checkNotNullParameter(state, "frame");
                        }
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    // Reached both directly, when the await did not suspend, and after resumption
                    // with the resumed value.
                    Fragment fragment = (Fragment) result;
                    if (fragment != null) {
                        outcome = Tagged.factory.success(fragment);
                        break done;
                    }
                    outcome = Tagged.Companion.failure$default(Tagged.factory, 0, TextDecoder.decode(new byte[]{}, 93), 1, null);
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Any error from loading or awaiting is logged and turned into a generic failure
            // instead of being thrown to the launching coroutine.
            error.printStackTrace();
            outcome = Tagged.Companion.failure$default(Tagged.factory, 0, StringDecoder.decode(new byte[]{}, 61), 1, null);
        }
        return outcome == null ? Tagged.Companion.failure$default(Tagged.factory, 0, TextDecoder.decode(new byte[]{}, 208), 1, null) : outcome;
    }

    /**
     * Static forwarder that the local continuation and lambda classes use to re-enter the private
     * awaitSource.
     */
    public static final Object access$awaitSource(ActivitySourceBridge bridge, FragmentActivity activity, String sourceType, Continuation continuation) {
        return bridge.awaitSource(activity, sourceType, continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
