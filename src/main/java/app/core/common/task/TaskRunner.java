package app.core.common.task;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.ui.screen.base.LaunchWithoutErrorHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Runs work that is not tied to one screen (a feed page load that a tab asks for): each block is launched
 * in the process-wide main scope; a failure of the block is only printed, as screens do for theirs.
 */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private TaskRunner() {
    }

    public final Job launch(Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        return LazyFactory.launch(scope, null, null, new LaunchWithoutErrorHandler(block, null), 3, null);
    }
}
