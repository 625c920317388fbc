package app.client.android.core.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.feature.main.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.cleaner.CleanAppStart;

/**
 * The info sheet: its switch shows the debug flag the settings store keeps and writes it back when toggled, and the
 * sheet lists its three rows (device id, label, latest record time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InfoSheetTest {

    private static AppComponentHolder show(AppCompatActivity activity) {
        AppComponentHolder sheet = AppComponentHolder.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "info");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static AppCompatActivity host() {
        CleanAppStart.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void switchShowsStoredFlagAndTogglingWritesItBack() {
        AppCompatActivity activity = host();
        SettingsStore.setFlag(true);

        AppComponentHolder sheet = show(activity);
        assertTrue(sheet.getBinding2().flagSwitch.isChecked());

        sheet.getBinding2().flagSwitch.performClick();
        assertFalse(SettingsStore.isFlag());
        sheet.getBinding2().flagSwitch.performClick();
        assertTrue(SettingsStore.isFlag());
    }

    @Test
    public void sheetListsItsThreeRows() {
        AppCompatActivity activity = host();
        SettingsStore.setFlag(false);

        AppComponentHolder sheet = show(activity);
        assertFalse(sheet.getBinding2().flagSwitch.isChecked());
        assertEquals(3, sheet.getRecyclerView().getAdapter().getItemCount());
        assertEquals(2, sheet.getAdapter().getItem(2).getPosition());
    }

    @Test
    public void dateRowShowsTheLatestRecordTimeThroughItsFormatter() {
        app.main.core.settings.SettingsStore.getInstance().setLastSyncTime(1700000000000L);
        AppComponentHolder.DateItem row = new AppComponentHolder.DateItem();

        assertEquals(row.formatDate(1700000000000L), row.renderValue(null, null, null));
    }
}
