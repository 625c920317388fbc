/*
 * apply replays the mode's setters in the order the control screen uses. The first test grants
 * WRITE_SETTINGS through Robolectric's shadow. It then reads the results back from Settings.System
 * and the AudioManager ringer mode. The second test denies the write-settings app-op instead and
 * expects a SecurityException. A screen timeout set beforehand must be left unchanged.
 */
package app.battery.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.calvetec.save.adapter.data.SaveModelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.save.mode.AggressiveSaveMode;
import app.system.settings.SystemSettings;

/**
 * Applying a power-saving mode (the calls ControlFragment.applyProfile makes, in its order) sets
 * brightness, screen timeout, haptics and sound from the mode's settings, and only once the app
 * may modify system settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplyModeTest {

    /**
     * If any setter throws SecurityException, the sequence stops there, so the setters after it
     * never run.
     */
    private static void apply(Context context, SaveModelData data) {
        SystemSettings.setTouchFeedback(context, data.getTouch());
        SystemSettings.setBrightnessPercent(context, data.getLight());
        SystemSettings.setScreenTimeout(context, data.getLock());
        // The Bluetooth setter takes no context, and its effect is not asserted here.
        SystemSettings.setBluetoothEnabled(data.getBlueTooth());
        SystemSettings.setSoundEnabled(context, data.getVoice());
    }

    @Test
    public void aggressiveModeDimsScreenShortensTimeoutAndSilences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission on the shadow makes the setters' permission check pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        ContentResolver resolver = app.getContentResolver();

        apply(app, new AggressiveSaveMode().getModelData());

        assertEquals(26, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        // The brightness mode must be manual; in automatic mode Android adjusts brightness itself
        // instead of using the written value.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        // 15000 ms is a fifteen-second screen timeout.
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED));
        // Turning sound off leaves the ringer in vibrate mode, not silent.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE,
                ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
    }

    @Test
    public void withoutWriteSettingsNothingIsChanged() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // Two minutes is set first as a marker, so any write by the mode would show up as a
        // different value.
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 120000);
        // The user has not allowed "modify system settings" for the app.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);

        // This reads back the MODE_ERRORED app-op set just above.
        assertEquals(false, SystemSettings.hasWriteSettingsPermission(app));
        try {
            apply(app, new AggressiveSaveMode().getModelData());
            fail("applied without WRITE_SETTINGS");
        } catch (SecurityException expected) {
            // refused before any write
        }
        // The default of -1 makes a removed value fail the check as well.
        assertEquals(120000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1));
    }
}
