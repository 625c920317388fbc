/*
 * Builds a settings screen from an XML resource and binds two switches to SettingsStore. Each
 * switch is first set from the store's pinned or muted flag, and each click writes the switch's
 * current state back to the store. When the activity is created, the screen sets the host
 * activity's title and sends a text event through EventDispatcher. A switch not found under its
 * key is left out of both steps.
 */
package app.core.main.ui.settings;

import app.feature.recents.core.EventDispatcher;
import app.main.core.settings.SettingsStore;
import app.feature.main.ui.settings.MainSettingsFragment;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Preference screen with two switches kept in {@link SettingsStore}.
 */
public final class SettingsPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 25);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.heb);
        // findPreference returns null when the resource has no preference with this key, so
        // setting the state and attaching the listener are both guarded.
        SwitchPreferenceCompat firstSwitch = (SwitchPreferenceCompat) findPreference(getPrimaryKey());
        if (firstSwitch != null) {
            firstSwitch.setChecked(SettingsStore.getInstance().isPinned());
        }
        if (firstSwitch != null) {
            // The lambda captures the switch itself and reads its state, not the clicked
            // preference passed in.
            firstSwitch.setOnPreferenceClickListener(preference -> onFirstSwitchChanged(firstSwitch, preference));
        }
        SwitchPreferenceCompat secondSwitch = (SwitchPreferenceCompat) findPreference(getSecondaryKey());
        if (secondSwitch != null) {
            secondSwitch.setChecked(SettingsStore.getInstance().isMuted());
        }
        if (secondSwitch != null) {
            secondSwitch.setOnPreferenceClickListener(preference -> onSecondSwitchChanged(secondSwitch, preference));
        }
    }

    /**
     * Set the activity title and dispatch an event for this screen.
     *
     * @param savedInstanceState optional state bundle from the framework
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity parent = getActivity();
        if (parent != null) {
            // getActivity is null when the fragment is detached, so the title is set only while it
            // has a host.
            parent.setTitle(ByteStringDecoder.decode(new byte[]{}, 248));
        }
        EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 212));
    }

    public void resetViewCache() {
    }

    /**
     * Clicks are not consumed here.
     *
     * @param preference preference being clicked
     * @return false
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    private final String getPrimaryKey() {
        return ByteStringDecoder.decode(new byte[]{}, 166);
    }

    private final String getSecondaryKey() {
        return StringDecoder.decode(new byte[]{}, 230);
    }

    /**
     * By the time a switch's click listener runs, the preference library has already toggled it,
     * so isChecked gives the new value: tapping an unchecked switch stores true. Returning false
     * leaves the click unconsumed, so default handling still runs.
     */
    private static boolean onFirstSwitchChanged(SwitchPreferenceCompat switchPreference, Preference preference) {
        boolean v = switchPreference == null ? false : switchPreference.isChecked();
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setPinned(v);
        return false;
    }

    /**
     * Same flow as the first switch, but it writes the muted flag instead of the pinned flag.
     */
    private static boolean onSecondSwitchChanged(SwitchPreferenceCompat switchPreference, Preference preference) {
        boolean v = switchPreference == null ? false : switchPreference.isChecked();
        SettingsStore settingsStore = SettingsStore.getInstance();
        settingsStore.setMuted(v);
        return false;
    }

    // Factory --------------------------------------------------------

    public static MainSettingsFragment newInstance() {
        return Companion.create();
    }

    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Each call builds a fresh instance with no arguments set.
         */
        public final MainSettingsFragment create() {
            return new MainSettingsFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
