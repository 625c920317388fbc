/*
 * Tracker that, when started, records intervals through UsageGuard and keeps the returned
 * timeUntilNextThreshold value as its handle.
 */
package sdk.core.client.internal.session.tracker;

import kotlin.coroutines.Continuation;

import app.core.sdk.work.task.AbstractTracker;
import app.support.text.codec.strings.EncodedStrings;

public final class LegacySessionTracker extends AbstractTracker {
    private long handle = -1L;

    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        UsageGuard guard = UsageGuard.INSTANCE;
        guard.recordIntervals(true);
        this.handle = guard.timeUntilNextThreshold();
        return Boolean.TRUE;
    }

    @Override
    public boolean isActive() {
        // The initial -1, or a zero result from start, both read as inactive.
        return this.handle > 0;
    }

    @Override
    public String getTag() {
        return EncodedStrings.decode(new byte[]{}, 139);
    }

    @Override
    public long getHandle(int region) {
        // The region argument is ignored; every region gets the same handle.
        return this.handle;
    }
}
