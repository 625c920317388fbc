/*
 * Suspend block that SyncTask runs on the main dispatcher. It rebuilds the views of each calendar
 * widget, then signals a data change and returns the result of notifyDataChanged.
 */
package app.feature.main.list.sync.widget.task;

import app.feature.main.list.sync.widget.WidgetUpdater;
import app.base.runtime.kotlin.support.helpers.KotlinHelpers;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 刷新Widget视图并通知数据变更
 * */
public final class SyncTaskAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;

    public SyncTaskAction(Continuation<? super SyncTaskAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists: the block runs straight through without suspending, so any other
        // label is an illegal re-entry.
        if (this.label == 0) {
            KotlinHelpers.throwOnFailure(obj);
            WidgetUpdater updater = WidgetUpdater.INSTANCE;
            updater.update();
            // The return value of update is dropped; only the notification outcome decides the
            // Boolean.
            return updater.notifyDataChanged();
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 205));
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SyncTaskAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        // Each invoke creates a new instance through create, so the label starts at 0 and the
        // block runs once per call.
        return ((SyncTaskAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
