/*
 * Checks CoroutineIntrinsics.attachBlock with a TaskQueue bound to a HostActivity. Three steps are
 * attached and the queue is drained while the activity is only created, and none of them runs yet.
 * Once the controller starts the activity, the steps run in order until one resumes with false:
 * the first answers true and the second false, so the third never runs. That calls the failure
 * action and completes the drain continuation, but not the onFinished action.
 */
package app.coroutine.intrinsics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.core.util.common.base.concurrent.TaskQueue;
import app.core.util.common.base.concurrent.TimedCache;
import app.util.text.codec.impl.TextDecoder;

import com.app.host.HostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen's launch steps (a task queue whose steps run on the screen): a step waits until the screen is
 * started, each answers whether the queue goes on, and the first "no" ends the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutineIntrinsicsTest {

    @Test
    public void stepsWaitForTheScreenToStartAndTheFirstNoEndsTheQueue() {
        TimedCache.getShared().put(TextDecoder.decode(new byte[]{}, 216), new Fragment());
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        HostActivity screen = controller.get();
        List<String> ran = new ArrayList<>();
        // One-element-per-flag array so lambdas can set them: slot 0 is the failure action, 1 is
        // onFinished and 2 is the drain continuation being resumed.
        boolean[] ended = new boolean[3];
        TaskQueue queue = TaskQueue.newQueue();
        queue.setFailureAction(() -> ended[0] = true);
        queue.setOnFinished(() -> ended[1] = true);
        // Each step answers through resumeWith on the continuation it receives; true lets the
        // queue go on to the next step.
        CoroutineIntrinsics.attachBlock(screen, queue, step -> { ran.add("first"); step.resumeWith(true); return Unit.INSTANCE; });
        CoroutineIntrinsics.attachBlock(screen, queue, step -> { ran.add("second"); step.resumeWith(false); return Unit.INSTANCE; });
        CoroutineIntrinsics.attachBlock(screen, queue, step -> { ran.add("third"); step.resumeWith(true); return Unit.INSTANCE; });

        queue.drain(new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ended[2] = true;
            }
        });
        // After create() alone the activity is not yet started, so draining must not have run any
        // step.
        assertTrue(ran.isEmpty());

        // The assertions follow directly, so the waiting steps must have run by the time start()
        // returns.
        controller.start();

        assertEquals(Arrays.asList("first", "second"), ran);
        assertTrue(ended[0]);
        assertFalse(ended[1]);
        // The drain continuation is still resumed even though the queue ended early on the second
        // step.
        assertTrue(ended[2]);
    }
}
