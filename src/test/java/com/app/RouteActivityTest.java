package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.exception.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The generic route host: it reads the route path from its extras (under a hidden key, "" here), asks
 * ARouter for the fragment and shows it in android.R.id.content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteActivityTest {

    @Test
    public void withoutARouteItFinishes() {
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withARouteItAsksARouterWhichTheAppNeverInitialises() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class).putExtra("", "/a/b");
        InitException e = assertThrows(InitException.class,
                () -> Robolectric.buildActivity(RouteActivity.class, intent).setup());
        assertEquals("ARouter::Init::Invoke init(context) first!", e.getMessage());
    }
}
