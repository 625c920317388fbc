/*
 * Screen is a minimal LifecycleOwner whose state the test moves by hand. Recorder keeps every tick
 * and counts finishes. Each test resumes the screen, builds the observer, starts it with a
 * duration and only then attaches the callback. Robolectric's main looper clock is then advanced,
 * so no real time passes. The first test expects ticks from 3000 down to 0 and one finish. The
 * second destroys the screen and expects the callback cleared and no finish.
 */
package app.calendar.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.calendar.plan.support.PlanCountdownObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The focus countdown of a plan: PlanCountdownObserver runs a PlanCountdownTimer for the plan's
 * focus time, tied to the screen's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanCountdownTest {

    private static final class Screen implements LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private static final class Recorder implements PlanCountdownObserver.TimerCallback {
        final List<Long> ticks = new ArrayList<>();
        int finished;

        @Override
        public void onTick(long millisUntilFinished) {
            ticks.add(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finished++;
        }
    }

    @Test
    public void countsTheFocusTimeDownAndFinishesAtZero() {
        Screen screen = new Screen();
        // The screen is resumed before the observer is built, so it starts out bound to an active
        // lifecycle.
        screen.registry.setCurrentState(Lifecycle.State.RESUMED);
        PlanCountdownObserver countdown = new PlanCountdownObserver(screen);
        Recorder recorder = new Recorder();
        countdown.start(3000L);
        // The callback is set after start, yet the first recorded tick is 3000. So ticks are
        // delivered through the main looper, not synchronously inside start.
        countdown.setTimerCallback(recorder);

        // Four seconds covers the 3000 ms countdown with a margin for the last tick and the
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(1, recorder.finished);
        // Boxed as Long, so assertEquals compares the list element as an object.
        assertEquals(Long.valueOf(0L), recorder.ticks.get(recorder.ticks.size() - 1));
        assertEquals(3000L, (long) recorder.ticks.get(0));
    }

    @Test
    public void leavingTheScreenStopsTheCountdown() {
        Screen screen = new Screen();
        screen.registry.setCurrentState(Lifecycle.State.RESUMED);
        PlanCountdownObserver countdown = new PlanCountdownObserver(screen);
        Recorder recorder = new Recorder();
        countdown.start(60_000L);
        countdown.setTimerCallback(recorder);

        // Destroying the screen is what clears the observer's callback, as the assertNull below
        // checks.
        screen.registry.setCurrentState(Lifecycle.State.DESTROYED);
        // Two minutes is well past the 60-second countdown, so any finish still pending would have
        // been counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        assertNull(countdown.callback);
        assertEquals(0, recorder.finished);
    }
}
