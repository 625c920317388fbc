package com.lorletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The launch trampoline: it asks ARouter for its autowiring service before it reads its action, title and URL
 * (under hidden extra keys, "" here). Nothing in the code calls ARouter.init, so the launch stops at that first
 * call, before the splash-ad or permission step and the route lookup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteActivityTest {

    @Test
    public void launchStopsAtARouterBeforeReadingItsStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putExtra("", "splash");
        ActivityController<RouteActivity> launch = Robolectric.buildActivity(RouteActivity.class, intent);

        InitException stop = assertThrows(InitException.class, launch::setup);

        assertEquals("ARouter::Init::Invoke init(context) first!", stop.getMessage());
        assertEquals("", launch.get().action);
    }
}
