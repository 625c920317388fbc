package app.feature.main.ui.settings.toggles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.core.cleaner.CleanAppStart;
import app.main.core.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reminder and secondary switch screens: each shows its one switch, but finds it by a hidden key (""), so
 * neither binds it: the switch keeps its own state and a click reaches no store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToggleSettingsFragmentsTest {

    private static SwitchPreferenceCompat show(PreferenceFragmentCompat fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.getPreferenceScreen().getPreferenceCount());
        assertNull(fragment.findPreference(""));
        return (SwitchPreferenceCompat) fragment.getPreferenceScreen().getPreference(0);
    }

    @Test
    public void reminderAndSecondarySwitchesStayUnbound() {
        CleanAppStart.start();
        SettingsStore store = SettingsStore.InstanceHolder.getInstance();

        SwitchPreferenceCompat reminder = show(ReminderSettingsFragment.getInstance());
        reminder.performClick();
        assertTrue(reminder.isChecked());
        assertFalse(store.isEnabled());

        SwitchPreferenceCompat secondary = show(SecondarySettingsFragment.getInstance());
        secondary.performClick();
        assertTrue(secondary.isChecked());
        assertFalse(store.isLocked());
    }
}
