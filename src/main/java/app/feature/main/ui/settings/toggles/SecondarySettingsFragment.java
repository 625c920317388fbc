/*
 * Shows one switch from an XML preference resource that mirrors the locked flag in SettingsStore.
 * onCreatePreferences sets the switch from isLocked and attaches a listener. Each click then
 * writes the switch's new state back through setLocked and sends one of two text events through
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

public final class SecondarySettingsFragment extends PreferenceFragmentCompat {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 223);

    /**
     * Called from the click listener after the switch has already toggled, so isChecked is the
     * state just chosen. switchPref is not null here, since the listener is attached only after a
     * null check. Returning false leaves the click unconsumed.
     */
    private static final boolean handleSwitchChange(SwitchPreferenceCompat switchPref, Preference preference) {
        Preconditions.checkNotNull(switchPref, StringDecoder.decode(new byte[]{}, 166));
        boolean isLocked = switchPref.isChecked();
        SettingsStore.InstanceHolder.getInstance().setLocked(isLocked);
        if (isLocked) {
            EventDispatcher.INSTANCE.sendText(StringCipher.decipher(new byte[]{}, 85));
        } else {
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 6));
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.addPreferencesFromResource(R.xml.fez);
        // If the resource has no preference with this key, findPreference returns null, and both
        // the initial state and the listener are skipped.
        SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat)this.findPreference(StringCipher.decipher(new byte[]{}, 249));
        if (switchPref != null) {
            // Sets the displayed state before the listener is attached, so this initial setChecked
            // does not write anything back to SettingsStore.
            switchPref.setChecked(SettingsStore.InstanceHolder.getInstance().isLocked());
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
            activity.setTitle(StringDecoder.decode(new byte[]{}, 9));
        }

    }

    public void reset() {
    }

    public static final class Companion {
        public final SecondarySettingsFragment newInstance() {
            return new SecondarySettingsFragment();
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
    public static final SecondarySettingsFragment getInstance() {
        return SecondarySettingsFragment.Companion.newInstance();
    }
}
