package app.scan.items;

import app.core.risk.scan.device.AdditionalDeviceCheck;
import app.core.risk.scan.device.DeviceCheck;
import app.probe.vpn.RemoteDateChecker;
import app.probe.vpn.SimStateRetryCheck;
import app.probe.vpn.SystemFeatureCheck;
import app.probe.vpn.VpnDetector;
import app.probe.harness.EmulatorBrandCheck;
import app.probe.harness.EmulatorPropertyCheck;
import app.core.risk.scan.environment.EnvironmentCheck;
import app.probe.harness.MonkeyCheck;
import app.core.risk.scan.environment.ProbeCheck;
import app.probe.harness.ReflectiveCheck;
import app.probe.harness.SuspiciousAppCheck;
import app.core.risk.scan.extra.ExtraCheck;
import app.network.api.ScoreStore;
import app.net.signing.ScoreConfig;
import app.net.signing.DeviceProfile;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class ScanRunner {
    public static final ScanRunner INSTANCE = new ScanRunner();
    private static final List<Action> primaryItems = new ArrayList<>();
    private static final List<Action> secondaryItems = new ArrayList<>();

    private ScanRunner() {
    }

    public static final List getPrimaryItems(ScanRunner runner) {
        return primaryItems;
    }

    public static final List getSecondaryItems(ScanRunner runner) {
        return secondaryItems;
    }

    private final void populatePrimaryItems() {
        Action postAction = new MonkeyCheck();
        addItem(postAction, primaryItems);
        addItem(new ProbeCheck(), primaryItems);
        addItem(new SuspiciousAppCheck(), primaryItems);
        addItem(new ReflectiveCheck(), primaryItems);
        addItem(new EmulatorPropertyCheck(), primaryItems);
        addItem(new EmulatorBrandCheck(), primaryItems);
    }

    private final void populateSecondaryItems() {
        Action firstAction = new DeviceCheck();
        addItem(firstAction, secondaryItems);
        addItem(new SimStateRetryCheck(), secondaryItems);
        addItem(new RemoteDateChecker(), secondaryItems);
        addItem(new VpnDetector(), secondaryItems);
        addItem(new SystemFeatureCheck(), secondaryItems);
        addItem(new ExtraCheck(), secondaryItems);
        addItem(new EnvironmentCheck(), secondaryItems);
        addItem(new AdditionalDeviceCheck(), secondaryItems);
    }

    private final void addItem(Action item, List<Action> list) {
        item.reset();
        list.add(item);
    }

    public final Object runAll(Continuation<? super Unit> completion) {
        final class RunAllContinuation extends ContinuationImpl {
            public Object savedRunner;
            public int label;
            public Object result;

            public RunAllContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ScanRunner.this.runAll(this);
            }
        }
        RunAllContinuation continuation;
        reuse: {
            // The high bit marks a continuation that re-enters this method after a suspension
            if ((Object) completion instanceof RunAllContinuation) {
                continuation = (RunAllContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new RunAllContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        ScanRunner runner;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 90));
                }
                LazyFactory.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            runner = (ScanRunner) continuation.savedRunner;
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            continuation.savedRunner = this;
            continuation.label = 1;
            if (collectEntries(continuation) == suspended) {
                return suspended;
            }
            runner = this;
        }
        continuation.savedRunner = null;
        continuation.label = 2;
        if (runner.processSecondaryItems(continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object collectEntries(Continuation<? super ScoreConfig> completion) {
        return LazyFactory.withContext(Dispatchers.getIO(), new CollectEntriesAction(null), completion);
    }

    public final Object processSecondaryItems(Continuation<? super Unit> completion) {
        Object outcome = LazyFactory.withContext(Dispatchers.getIO(), new ProcessAllItemsAction(null), completion);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public final void initialize() {
        populatePrimaryItems();
        populateSecondaryItems();
    }

    public final Object collectAndPublish(Continuation<? super ScoreConfig> completion) {
        final class CollectAndPublishContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public CollectAndPublishContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ScanRunner.this.collectAndPublish(this);
            }
        }
        CollectAndPublishContinuation continuation;
        reuse: {
            // The high bit marks a continuation that re-enters this method after a suspension
            if ((Object) completion instanceof CollectAndPublishContinuation) {
                continuation = (CollectAndPublishContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new CollectAndPublishContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        231));
            }
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            continuation.label = 1;
            result = collectEntries(continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        ScoreConfig collected = (ScoreConfig) result;
        ScoreStore store = ScoreStore.INSTANCE;
        ScoreConfig merged = store.mergeSnapshot((DeviceProfile) store.getBoardState()
                .getValue(), collected);
        store.saveSnapshot(merged);
        return merged;
    }
}
