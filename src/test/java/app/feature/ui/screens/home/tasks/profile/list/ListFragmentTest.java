package app.feature.ui.screens.home.tasks.profile.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.RecordingAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tool-run list page, in a host whose page view model holds no tool (the activity that picks the tool is
 * not in the tree): with no steps to run it reports the run finished (page, true) to its caller and asks for no
 * ad; its banner then asks the ad manager, whose first log (a LogWriter with a hidden property name) stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListFragmentTest {

    @Test
    public void noToolFinishesTheRunWithoutTheAdThenStopsAtTheBanner() {
        RecordingAnalytics.start(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object[]> results = new ArrayList<>();
        ListFragment page = ListFragment.Companion.newInstance((fragment, ok) -> results.add(new Object[] {fragment, ok}));

        Throwable stop = assertThrows(ExceptionInInitializerError.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, page).commitNow());
        assertTrue(java.util.Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getMethodName().equals("loadBanner")));

        assertEquals(1, results.size());
        assertSame(page, results.get(0)[0]);
        assertEquals(Boolean.TRUE, results.get(0)[1]);
    }
}
