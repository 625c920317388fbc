package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.InitException;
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
    public void launcherIsHostActivityAndEndsWhereItAsksARouterForItsFragment() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(HostActivity.class.getName(), launch.getComponent().getClassName());

        // HostActivity takes its splash fragment from ARouter by a hidden path; the app never calls
        // ARouter.init, so onCreate ends in getAdContainer() with ARouter's InitException.
        InitException e = assertThrows(InitException.class,
                () -> Robolectric.buildActivity(HostActivity.class, launch).setup());
        assertEquals("ARouter::Init::Invoke init(context) first!", e.getMessage());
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
