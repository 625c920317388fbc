package app.core.util.common.base.concurrent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelayedRunnerTest {

    @Test
    public void actionScheduledAMinuteAheadRunsWhenNotCancelled() {
        AtomicBoolean ran = new AtomicBoolean();
        new DelayedRunner().schedule(60_000L, () -> ran.set(true));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertTrue(ran.get());
    }
}
