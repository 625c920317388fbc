/*
 * Subclasses supply run(). schedule launches a DelayedTaskRunner coroutine through RequestLauncher
 * and keeps its Job in the job field, which schedule and cancel both read and replace.
 */
package app.ads.display.impl.task.delay;

import app.core.ViewLoader.network.RequestLauncher;
import app.ads.common.base.core.logging.LogChannel;
import app.core.base.diagnostics.logging.LogWriter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

/**
 * Runs {@link #run()} once after a delay. Scheduling again cancels the pending run.
 */
public abstract class DelayedTask {

    public static final Companion Companion = new Companion(null);
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, 197);
    private Job job;

    public final void schedule(long delayMillis) {
        LogWriter.log(LogChannel.DEFAULT, StringDecoder.decode(new byte[]{}, 250),
                StringDecoder.decode(new byte[]{}, 92) + delayMillis, null, 4, null);
        Job current = this.job;
        if (current != null) {
            LazyFactory.cancel(current, null, 1, null);
        }
        // A delay of zero or less only cancels: schedule(0) stops any pending run and starts none.
        // The field still holds the cancelled Job afterwards.
        if (delayMillis <= 0) {
            return;
        }
        // The null completion is only a placeholder; invoke later builds the running copy with the
        // real continuation.
        this.job = RequestLauncher.instance.launch(new DelayedTaskRunner(delayMillis, this, null));
    }

    public final void cancel() {
        // When nothing was ever scheduled, cancel returns early without logging.
        if (this.job == null) {
            return;
        }
        LogWriter.log(LogChannel.DEFAULT, StringDecoder.decode(new byte[]{}, 233),
                StringDecoder.decode(new byte[]{}, 149), null, 4, null);
        Job current = this.job;
        if (current != null) {
            LazyFactory.cancel(current, null, 1, null);
        }
        this.job = null;
    }

    public abstract void run();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
