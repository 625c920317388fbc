/*
 * Defers calling block with the stored continuation until run is invoked, so a suspend-style block
 * can be queued as a plain Runnable.
 */
package app.coroutine.intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeRunnable implements Runnable {
    public final Function1<Continuation<? super Boolean>, Unit> block;
    public final Continuation<Boolean> continuation;

    @Override
    public final void run() {
        block.invoke(continuation);
    }

    public ResumeRunnable(Function1<? super Continuation<? super Boolean>, Unit> block, Continuation<? super Boolean> continuation) {
        // The unchecked casts only narrow the wildcard types so invoke can take the stored
        // continuation; no check happens at runtime.
        this.block = (Function1<Continuation<? super Boolean>, Unit>) (Function1) block;
        this.continuation = (Continuation<Boolean>) continuation;
    }
}
