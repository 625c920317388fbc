/*
 * Checks how the main tab screen is reached and observed. The first test sends a view deep link
 * through DeepLinkHandler from another activity, then follows the started intent into a real
 * MainTabActivity and reads its view pager, tab constants and tab list. The second test registers
 * the shared lifecycle tracker on the application for its own run and watches the background flag
 * as the screen is paused, stopped and brought back.
 */
package com.app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.scenes.launcher.DeepLinkHandler;
import app.sdk.core.lifecycle.tracker.ActivityLifecycleTracker;

import com.almighty.expert.R;
import com.component.scenesLib.tab.TabConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The main tab screen, reached by a deep link. Its tab configuration is a hidden string ("" here), so
 * TabManager's default list is empty and the screen shows no tabs: the code's own state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabActivityTest {

    @Test
    public void deepLinkOpensTheMainTabScreenWithItsData() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The link, with its tab=2 query, is expected back unchanged as the started intent's data.
        Uri link = Uri.parse("cleaner://open/home?tab=2");

        int handled = new DeepLinkHandler().handleIntent(from, new Intent(Intent.ACTION_VIEW, link));

        // handleIntent returns 0 for this link and starts MainTabActivity from the given activity.
        assertEquals(0, handled);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getData());

        // The started intent is used as it is, so the screen receives the same data the link
        // carried.
        MainTabActivity screen = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        assertNotNull(screen.getViewModel());
        // The view pager keeps five pages on each side of the current one.
        assertEquals(5, screen.getViewPager().getOffscreenPageLimit());
        assertEquals(12.0f, TabConstant.INSTANCE.getTextSize(), 0f);
        assertEquals(R.color.tab_text_color, TabConstant.INSTANCE.getTextColorResId());
        // With an empty tab list, the tab layout has no tabs either.
        assertEquals(0, screen.getTabList().size());
        assertEquals(0, screen.getTabLayout().getTabCount());
    }

    @Test
    public void trackerSeesTheScreenGoToTheBackgroundAndReturn() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        // The shared tracker is registered only for this test and unregistered in finally, so a
        // failed assertion does not leave it attached.
        tracker.register(app);
        try {
            ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
            assertFalse(tracker.getInBackground());
            // Pausing and then stopping moves the screen out of the foreground, and the tracker
            // reports background after the stop.
            controller.pause().stop();
            assertTrue(tracker.getInBackground());
            // Starting and resuming the screen again brings the flag back to false.
            controller.start().resume();
            assertFalse(tracker.getInBackground());
        } finally {
            tracker.unregister(app);
        }
    }
}
