package app.battery.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.almighty.expert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

/**
 * Picking a power-saving mode on the mode list (ControlFragment): with "modify system settings" granted the
 * aggressive mode's brightness and timeout are written and its row is marked; without it, the system's
 * write-settings page is opened and nothing is written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickModeTest {
    private AppCompatActivity activity;
    private ControlFragment page;

    @Before
    public void openModeList() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new ControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /**
     * A tap on a row's apply button, handed to the list's click handler as the adapter does. The rows themselves
     * can't be bound here: a holder binds its row through the root tag, which is a hidden string ("") that the
     * first registered mapper claims, so the row gets another layout's binding.
     */
    private void tapModeRow(int position) {
        View applyButton = new View(activity);
        applyButton.setId(R.id.vkd);
        page.modeAdapter.itemClickListener.onViewAction(page.modeAdapter, applyButton, position);
    }

    @Test
    public void aggressiveModeIsAppliedAndMarked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);

        tapModeRow(1);

        ContentResolver resolver = activity.getContentResolver();
        assertEquals(26, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(1, page.modeAdapter.selectedPosition);
    }

    @Test
    public void withoutPermissionTheWriteSettingsPageOpens() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 120000);

        tapModeRow(1);

        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals(1, page.pendingRequest.getSecond().intValue());
        assertEquals(120000, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
    }
}
