package app.feature.main.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics2.RecordingAnalytics;
import app.main.core.settings.SettingsStore;

/**
 * The settings screen in an activity: it shows its two 24-hour switches and two links. The code finds
 * each of them by a hidden key (""), so none is found: the switches keep their default state and no
 * click reaches the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainSettingsFragmentTest {

    @Test
    public void screenShowsItsPreferencesButTheHiddenKeysLeaveTheSwitchesUnbound() {
        RecordingAnalytics.start(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainSettingsFragment fragment = MainSettingsFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, fragment.getPreferenceScreen().getPreferenceCount());
        assertNull(fragment.findPreference(""));
        SwitchPreferenceCompat first = (SwitchPreferenceCompat) fragment.getPreferenceScreen().getPreference(0);
        first.performClick();
        assertTrue(first.isChecked());
        assertEquals(0L, SettingsStore.InstanceHolder.getInstance().getCacheSize());
    }
}
