/*
 * Checks how WebPageActivity.LAUNCHER starts the page from two kinds of caller. From the
 * application, it adds FLAG_ACTIVITY_NEW_TASK; from an activity, it leaves that flag off, so the
 * page joins the caller's task.
 */
package com.quararo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The page itself (initView) stops at its first log line: AppSettings' LogWriter constructor reads
// System.getProperty with an empty hidden key. These tests cover how callers open the page.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageActivityTest {

    @Test
    public void launcherOpensThePageInANewTaskFromOutsideAnActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // An application context has no task of its own, so Android needs NEW_TASK to start an
        // activity from it.
        WebPageActivity.LAUNCHER.startActivity(app, "https://example.com/help", "Help", WebPageActivity.MODE_DEFAULT, null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        // The mask keeps only the NEW_TASK bit, so any other flags the launcher sets do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void launcherOpensThePageInTheCallersTaskFromAnActivity() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the first test, this call goes through startActivity$default, with MODE_REFRESH
        // and an activity as the caller.
        WebPageActivity.Launcher.startActivity$default(WebPageActivity.LAUNCHER, caller, "https://example.com/help", "Help",
                WebPageActivity.MODE_REFRESH, null, 16, null);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        // Started from an activity, the intent carries no NEW_TASK bit.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
