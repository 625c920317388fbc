package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.analytics2.RecordingAnalytics;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A deep link opened in DeepLinkActivity after the app's start: the activity reports the link's open event to the
 * analytics service, then logs the link's path through its tagged logger before routing it. That logger is a
 * LogWriter, whose constructor reads the hidden (empty) system property name, so the link stops there, before the
 * path is split and resolved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DeepLinkActivityTest {

    private RecordingAnalytics recorder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        recorder = RecordingAnalytics.listen(app);
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
    }

    @Test
    public void linkIsReportedThenStopsAtTheLogger() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/weather/today?city=1"));
        intent.setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(DeepLinkActivity.class, intent).setup());
        assertEquals("key can't be empty", e.getMessage());
        assertEquals(1, recorder.events.size());
        assertTrue(recorder.events.get(0).startsWith("{"));
    }
}
