/*
 * Switches the Robolectric shadow's pin-support flag off and then on, and checks that requestPin
 * and isPinned follow it.
 */
package app.feature.main.list.sync.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Pinning the calendar widget: a launcher that can't pin refuses the request; one that can pins it, and the
 * widget then counts as placed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetUpdaterTest {

    @Test
    public void pinRequestDependsOnTheLauncherAndPlacesTheWidget() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow of the app's AppWidgetManager decides whether the launcher reports pin
        // support.
        ShadowAppWidgetManager launcher = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        WidgetUpdater updater = WidgetUpdater.INSTANCE;

        launcher.setRequestPinAppWidgetSupported(false);
        assertFalse(updater.requestPin(app));
        // A refused request leaves the widget not placed.
        assertFalse(updater.isPinned(app));

        launcher.setRequestPinAppWidgetSupported(true);
        assertTrue(updater.requestPin(app));
        // The pin takes effect at once here, so isPinned is true right after the accepted request.
        assertTrue(updater.isPinned(app));
    }
}
