package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.HandlerException;
import com.sylenia.host.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lifecycle.AppHolder;

/**
 * The app's start as Android runs it: the manifest's Application, then the launcher activity. The
 * Application's start ends in attachBaseContext (see below), so Robolectric gets a plain Application and
 * the test starts MainApplication itself, the way the system does (attachBaseContext, then onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartTest {

    @Test
    public void applicationStartEndsWhereTheProcessCheckAsksForAHiddenSystemService() {
        MainApplication app = new MainApplication();
        // attachBaseContext builds the DI component, loads the manifest's init plugins, then asks
        // ProcessNames whether this is the main process: every way it reads the process name goes through a
        // hidden string ("" class, file and service name); getSystemService("") is null and it throws.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext()));
        assertEquals("EvreZa.iLiIiILIL.iiliLlL11LI.util.ProcessNames", e.getStackTrace()[0].getClassName());
        assertEquals("getProcessNameFromActivityManager", e.getStackTrace()[0].getMethodName());
        // what ran before it: the delegate was made and the DI component handed to the app holder
        assertTrue(AppHolder.INSTANCE.getAppProvider().application() instanceof MainApplication);
        assertTrue(AppHolder.INSTANCE.getAppProvider().appConfig().getApplication() instanceof MainApplication);
    }

    @Test
    public void launcherIsHostActivityAndEndsWhereItAsksARouterForItsHiddenPath() {
        Application app = RuntimeEnvironment.getApplication();
        // the delegate's start (MainAppDelegate.onInit, in attachBaseContext) starts ARouter before the
        // process check ends the Application's start
        assertThrows(NullPointerException.class, () -> new MainApplication().attachBaseContext(app.getBaseContext()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(HostActivity.class.getName(), launch.getComponent().getClassName());

        // HostActivity takes its splash fragment from ARouter by a hidden path (""), which ARouter refuses,
        // so onCreate ends in getAdContainer().
        HandlerException e = assertThrows(HandlerException.class,
                () -> Robolectric.buildActivity(HostActivity.class, launch).setup());
        assertEquals("ARouter::Parameter is invalid!", e.getMessage());
        StackTraceElement thrower = null;
        for (StackTraceElement el : e.getStackTrace()) {
            if (el.getClassName().startsWith("com.sylenia.")) {
                thrower = el;
                break;
            }
        }
        assertNotNull(thrower);
        assertEquals("getAdContainer", thrower.getMethodName());
    }
}
