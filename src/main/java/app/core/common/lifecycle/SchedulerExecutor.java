/*
 * Adapts an RxJava Scheduler to java.util.concurrent.Executor.
 */
package app.core.common.lifecycle;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerExecutor implements Executor {
    private final Scheduler scheduler;
    public SchedulerExecutor(Scheduler scheduler) {
        // A null scheduler fails here through the Kotlin null check.
        Intrinsics.checkNotNullParameter(scheduler, StringDecoder.decode(new byte[]{}, 137));
        this.scheduler = scheduler;
    }
    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, TextDecoder.decode(new byte[]{}, 136));
        // Each command is scheduled right away, with no delay, on the wrapped scheduler.
        this.scheduler.scheduleDirect(command);
    }
}
