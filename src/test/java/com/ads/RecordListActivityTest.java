/*
 * Writes rows straight into the history table, starts the activity and polls until its progress
 * view hides. Four rows span two days, and the three rows on 2 March collapse to two items because
 * "battery" appears once. The clear menu action then triggers another load that leaves no groups,
 * hides the container and shows the status text.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;

import app.core.data.history.HistoryDb;

/**
 * The history screen: entries grouped by day (newest day first, a repeated entry shown once a day),
 * and the clear action that empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordListActivityTest {

    private static void insert(String content, int kind, long time) {
        ContentValues v = new ContentValues();
        v.put("content", content);
        v.put("kind", kind);
        v.put("time", time);
        // Rows go in before the activity is built, so its first load sees them.
        HistoryDb.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("history", null, v);
    }

    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so minutes, seconds and milliseconds are 0 and only day and
        // hour (in the default time zone) decide the result; for example, at(2, 9) is 09:00 on 2
        // March 2026.
        c.clear();
        c.set(2026, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    /** Lets the loader thread finish and its result reach the screen. */
    private static void awaitLoaded(RecordListActivity activity) throws InterruptedException {
        // At most 200 rounds of 10 ms (about 2 s), stopping once the progress view is no longer
        // visible; on timeout the loop simply ends and the assertions decide.
        for (int i = 0; i < 200 && activity.progressView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            // Runs the main-looper work posted from the loader thread so its result reaches the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsEntriesByDayAndClearEmptiesTheList() throws Exception {
        insert("battery", 2, at(1, 9));
        insert("cleaner", 1, at(2, 8));
        insert("battery", 2, at(2, 9));
        insert("battery", 3, at(2, 10));

        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        awaitLoaded(activity);

        assertEquals(2, activity.groups.size());
        assertEquals("2026-03-02", activity.groups.get(0).title);
        assertEquals(2, activity.listView.getAdapter().getCount()); // newest day: battery once, cleaner
        assertEquals("battery", activity.adapter.getItem(0).content);
        // The one battery item shown for 2 March has kind 3, the row inserted at 10:00.
        assertEquals(3, activity.adapter.getItem(0).kind);
        assertEquals(View.VISIBLE, activity.containerView.getVisibility());

        // A RoboMenuItem carrying the clear action's id calls the handler directly, with no menu
        // inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(com.almighty.expert.R.id.tox));
        // Clearing also reloads through the loader, so the test waits again.
        awaitLoaded(activity);

        assertEquals(0, activity.groups.size());
        assertEquals(0, activity.listView.getAdapter().getCount());
        assertEquals(View.GONE, activity.containerView.getVisibility());
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
    }
}
