/*
 * Tracker that, when started, runs the UsageGuard limit check and stores timeUntilNextDaily as its
 * handle, in the same way as LegacySessionTracker.
 */
package sdk.core.client.internal.session.tracker;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;

import app.core.sdk.work.task.AbstractTracker;

public final class SessionTracker extends AbstractTracker {

    private long handle = -1L;

    @Override
    public Object start(Continuation<? super Boolean> continuation) {
        UsageGuard guard = UsageGuard.INSTANCE;
        guard.checkLimits(true);
        this.handle = guard.timeUntilNextDaily();
        // Returns true without suspending once the handle is stored.
        return Boolean.TRUE;
    }

    @Override
    public boolean isActive() {
        return this.handle > 0;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 192);
    }

    @Override
    public long getHandle(int region) {
        // Ignores region and returns the stored value, which stays -1 until start runs.
        return this.handle;
    }
}
