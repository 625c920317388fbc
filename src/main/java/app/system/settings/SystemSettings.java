package app.system.settings;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import app.core.data.storage.prefs.EncryptedPreferences;
import app.util.log.impl.DebugLogger;

/**
 * Applies a power-saving mode to the device: screen brightness, screen timeout, Bluetooth, ringer
 * sound and touch haptics. Every write to {@link Settings.System} needs the "modify system
 * settings" permission (WRITE_SETTINGS); without it the write is refused with a
 * {@link SecurityException}, and the caller asks for it through {@link #openAppDetails}.
 */
public final class SystemSettings {
    public static final SystemSettings INSTANCE = new SystemSettings();
    public static final DebugLogger logger = new DebugLogger("SystemSettings");

    /** Preference key of the type of the mode applied last. */
    public static final String KEY_MODE_TYPE = "save_mode_type";

    private SystemSettings() {
    }

    /** Remembers the type of the mode being applied. */
    public static void setState(int type) {
        EncryptedPreferences.getInstance().putInt(KEY_MODE_TYPE, type);
    }

    public static boolean hasWriteSettingsPermission(Context context) {
        return Settings.System.canWrite(context);
    }

    /** Opens the system page where the user grants this app WRITE_SETTINGS. */
    public static void openAppDetails(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        launcher.launch(intent);
    }

    private static void requireWrite(Context context) {
        if (!Settings.System.canWrite(context)) {
            throw new SecurityException("WRITE_SETTINGS not granted");
        }
    }

    /** Sets manual brightness at the given percent (0-100) of the full range. */
    public static void setBrightnessPercent(Context context, int percent) {
        requireWrite(context);
        int clamped = Math.max(0, Math.min(100, percent));
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                Math.round(clamped * 255 / 100f));
    }

    /** Sets the screen-off timeout, given in seconds. */
    public static void setScreenTimeout(Context context, int seconds) {
        requireWrite(context);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                seconds * 1000);
    }

    /** Turns touch (haptic) feedback on or off. */
    public static void setTouchFeedback(Context context, boolean enabled) {
        requireWrite(context);
        Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED,
                enabled ? 1 : 0);
    }

    /** Ringer on (normal) or off (vibrate only). */
    public static void setSoundEnabled(Context context, boolean enabled) {
        requireWrite(context);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.setRingerMode(enabled ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_VIBRATE);
        }
    }

    /** Switches Bluetooth; a device without Bluetooth is left alone. */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static void setBluetoothEnabled(boolean enabled) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || adapter.isEnabled() == enabled) {
            return;
        }
        if (enabled) {
            adapter.enable();
        } else {
            adapter.disable();
        }
    }

    /** Screen timeout for display: seconds below a minute, whole minutes above. */
    public static String formatDuration(int seconds) {
        return seconds < 60 ? seconds + "s" : (seconds / 60) + "min";
    }

    public static String formatSwitchState(boolean on) {
        return on ? "ON" : "OFF";
    }
}
