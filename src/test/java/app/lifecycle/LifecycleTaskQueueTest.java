package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import app.coroutine.intrinsics.CoroutineIntrinsics;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen's task queue runs a task at once while the screen is resumed, otherwise once it resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleTaskQueueTest {

    public static class Screen extends BaseActivity {
        @Override
        public void initContent() {
            setContentView(new FrameLayout(this));
        }
    }

    @Test
    public void taskQueuedWhilePausedRunsOnResume() {
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup().pause();
        AtomicInteger runs = new AtomicInteger();

        CoroutineIntrinsics.getOrCreateCancellableContinuation(screen.get()).enqueue(runs::incrementAndGet);
        assertEquals(0, runs.get());
        screen.resume();
        assertEquals(1, runs.get());
    }
}
