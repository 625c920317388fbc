/*
 * Shows one switch from an XML preference resource that mirrors the enabled flag in SettingsStore.
 * onCreatePreferences sets the switch from isEnabled and attaches a listener. Each click then
 * writes the switch's new state back through setEnabled and sends one of two text events through
 * EventDispatcher. onActivityCreated sets the activity title.
 */
package app.feature.main.ui.settings.toggles;

import app.feature.recents.core.EventDispatcher;
import app.main.core.settings.SettingsStore;
import app.core.text.codec.cipher.StringCipher;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.preference.PreferenceFragmentCompat;

public final class ReminderSettingsFragment extends PreferenceFragmentCompat {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 10);

    /**
     * Called from the click listener after the switch has already toggled, so isChecked is the
     * state just chosen. switchPref is not null here, since the listener is attached only after a
     * null check. Returning false leaves the click unconsumed.
     */
    private static final boolean handleSwitchChange(SwitchPreferenceCompat switchPref, Preference preference) {
        Preconditions.checkNotNull(switchPref, StringCipher.decipher(new byte[]{}, 217));
        boolean isEnabled = switchPref.isChecked();
        SettingsStore.InstanceHolder.getInstance().setEnabled(isEnabled);
        if (isEnabled) {
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 116));
        } else {
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 63));
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.addPreferencesFromResource(R.xml.w12);
        // If the resource has no preference with this key, findPreference returns null, and both
        // the initial state and the listener are skipped.
        SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.findPreference(StringCipher.decipher(new byte[]{}, 20));
        if (switchPref != null) {
            // Sets the displayed state before the listener is attached, so this initial setChecked
            // does not write anything back to SettingsStore.
            switchPref.setChecked(SettingsStore.InstanceHolder.getInstance().isEnabled());
        }

        if (switchPref != null) {
            switchPref.setOnPreferenceClickListener(preference -> handleSwitchChange(switchPref, preference));
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle(StringDecoder.decode(new byte[]{}, 251));
        }

    }

    public void reset() {
    }

    public static final class Companion {
        public final ReminderSettingsFragment newInstance() {
            return new ReminderSettingsFragment();
        }

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns a new fragment on every call.
     */
    public static final ReminderSettingsFragment getInstance() {
        return ReminderSettingsFragment.Companion.newInstance();
    }
}
