package app.main.ui.screens.common.ads.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.main.data.model.ads.PlacementConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The ads page queues its steps (a one-second wait, then slot 1 forced and slots 2 to 4) on its fragment's
 * task host and reports, when its view goes, how many ads were shown. Without its placement argument it
 * closes its host at once. With it, the wait runs on the fragment's task host (RouterHostKt, released on
 * resume to run what waits), then the first slot step asks the ad manager for its ad, which ends at the ad
 * manager's logger (TagHolder's hidden property name): the step's coroutine dies there and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsQueueFragmentTest {

    @Test
    public void afterTheWaitTheFirstSlotStepRunsUntilTheAdManagersLogger() {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        List<Integer> shown = new ArrayList<>();
        BaseBindingFragment page = BaseBindingFragment.newInstanceFor(new PlacementConfig("ads", "ads_slot_1", "ads_slot_2", "ads_slot_3", "ads_slot_4"), shown::add);
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        assertEquals(1, uncaught.size());
        assertTrue(uncaught.get(0) instanceof ExceptionInInitializerError);
        boolean firstSlotStep = false;
        for (StackTraceElement el : uncaught.get(0).getStackTrace()) {
            firstSlotStep |= el.getClassName().endsWith("FirstSlotStep");
        }
        assertTrue(firstSlotStep);
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(List.of(0), shown);
    }

    @Test
    public void pageWithoutItsArgumentClosesAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BaseBindingFragment()).commitNow();

        assertTrue(activity.isFinishing());
    }
}
