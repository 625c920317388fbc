package app.debug.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.feature.main.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.bootstrap.AppBootstrap;
import app.core.cleaner.CleanAppStart;

/**
 * The debug sheet: the guard is hidden, the switch keeps the debug flag, the sheet lists its ten rows, and the
 * rows read the config's expiry (seconds) and the online score config from their stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DebugFragmentTest {

    private static AppCompatActivity host() {
        AppBootstrap.INSTANCE.initialize(CleanAppStart.start(), null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void sheetListsItsRowsAndItsSwitchKeepsTheDebugFlag() {
        AppCompatActivity activity = host();
        SettingsStore.setFlag(false);
        DebugFragment sheet = DebugFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "debug");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, sheet.getBinding().guardView.getVisibility());
        assertFalse(sheet.getBinding().debugSwitch.isChecked());
        sheet.getBinding().debugSwitch.performClick();
        assertTrue(SettingsStore.isFlag());
        assertEquals(10, sheet.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void rowsReadTheStoredExpiryAndScoreConfig() {
        AppBootstrap.INSTANCE.initialize(CleanAppStart.start(), null);
        app.main.core.settings.SettingsStore.InstanceHolder.getInstance().setExpiryTime(4102444800L);
        assertEquals("4102444800", new DebugFragment.TagRow().resolve(null, null, null));
        assertEquals("false", new DebugFragment.FlagRow().resolve(null, null, null));
        assertTrue(String.valueOf(new DebugFragment.SummaryRow().resolve(null, null, null))
                .startsWith("com.almighty.expert"));
    }
}
