/*
 * Builds a settings screen from an XML preference resource and ties two time-based switches and
 * two checkboxes to SettingsStore and EventDispatcher. onCreatePreferences runs first: it sets
 * each switch from a stored timestamp and attaches click listeners, so a switch reads as on for 24
 * hours after it was last turned on. Switch clicks store the current time or zero and send a text
 * event. Checkbox clicks go through onPreferenceClick, which navigates via RouteNavigator when the
 * key matches one of two keys. onActivityCreated then sets the title and sends another event.
 */
package app.feature.main.ui.settings;

import app.feature.recents.core.EventDispatcher;
import app.main.core.login.RouteNavigator;
import app.main.core.settings.SettingsStore;
import app.core.text.codec.cipher.StringCipher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.preference.PreferenceFragmentCompat;

import java.util.concurrent.TimeUnit;

public final class MainSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringCipher.decipher(new byte[]{}, 168);

    /**
     * Each key getter decodes its key on every call. onCreatePreferences uses them to look up
     * preferences in the inflated resource, and a key missing from it yields null, which every
     * lookup checks.
     */
    private final String getFirstSwitchKey() {
        return StringDecoder.decode(new byte[]{}, 78);
    }
    private final String getSecondSwitchKey() {
        return StringCipher.decipher(new byte[]{}, 212);
    }
    private final String getCheckboxKey() {
        return StringCipher.decipher(new byte[]{}, 191);
    }
    private final String getThirdKey() {
        return StringDecoder.decode(new byte[]{}, 215);
    }

    /**
     * Runs after the switch has already flipped, so isChecked reports the new state. Turning it on
     * records the current time, which onCreatePreferences later compares against the 24-hour
     * window. Turning it off stores 0, so on the next build the gap is about the whole current
     * epoch time, far above 86,400,000 ms, and the switch shows off. Returning false leaves the
     * click unconsumed.
     */
    private static final boolean handleFirstSwitchChange(SwitchPreferenceCompat switchPref, Preference preference) {
        if (switchPref == null ? false : switchPref.isChecked()) {
            SettingsStore.InstanceHolder.getInstance().setCacheSize(System.currentTimeMillis());
            EventDispatcher.INSTANCE.sendText(StringCipher.decipher(new byte[]{}, 127));
        } else {
            SettingsStore.InstanceHolder.getInstance().setCacheSize(0L);
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 110));
        }
        return false;
    }

    /**
     * Same pattern as handleFirstSwitchChange, but through setLastOpenTime, which the second
     * switch's check in onCreatePreferences reads back.
     */
    private static final boolean handleSecondSwitchChange(SwitchPreferenceCompat switchPref, Preference preference) {
        if (switchPref == null ? false : switchPref.isChecked()) {
            SettingsStore.InstanceHolder.getInstance().setLastOpenTime(System.currentTimeMillis());
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 89));
        } else {
            SettingsStore.InstanceHolder.getInstance().setLastOpenTime(0L);
            EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 172));
        }
        return false;
    }

    /**
     * Shared by both checkboxes. Keys are compared in order, and a key matching neither does
     * nothing. Navigation is skipped when the fragment has no Context, as when it is not attached.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference == null ? null : preference.getKey();
        if (Preconditions.areEqual(key, StringCipher.decipher(new byte[]{}, 94))) {
            Context context = this.getContext();
            if (context != null) {
                RouteNavigator.navigateWithParam(context, StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 20));
            }
        } else {
            if (Preconditions.areEqual(key, StringCipher.decipher(new byte[]{}, 120))) {
                Context context = this.getContext();
                if (context != null) {
                    RouteNavigator.navigateWithParam(context, StringDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 128));
                }
            }
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.addPreferencesFromResource(R.xml.wm9);
        SwitchPreferenceCompat firstSwitch = (SwitchPreferenceCompat)this.findPreference(this.getFirstSwitchKey());
        // The switch shows as on while the stored time is at most 24 hours old
        if (firstSwitch != null) {
            // Math.abs makes a stored time in the future count too: a value 2 hours ahead gives a
            // gap of 7,200,000 ms, inside the window, so the switch shows on.
            firstSwitch.setChecked(Math.abs(System.currentTimeMillis() - SettingsStore.InstanceHolder.getInstance().getCacheSize()) <= TimeUnit.HOURS.toMillis(24L));
        }

        if (firstSwitch != null) {
            firstSwitch.setOnPreferenceClickListener(preference -> handleFirstSwitchChange(firstSwitch, preference));
        }

        Preference checkbox = (CheckBoxPreference)this.findPreference(this.getCheckboxKey());
        if (checkbox != null) {
            checkbox.setOnPreferenceClickListener(this);
        }

        SwitchPreferenceCompat secondSwitch = (SwitchPreferenceCompat)this.findPreference(this.getSecondSwitchKey());
        if (secondSwitch != null) {
            // Same 24-hour test as the first switch, written inverted: a gap above 86,400,000 ms
            // gives false, otherwise true.
            secondSwitch.setChecked(Math.abs(System.currentTimeMillis() - SettingsStore.InstanceHolder.getInstance().getLastOpenTime()) > TimeUnit.HOURS.toMillis(24L) ? false : true);
        }

        if (secondSwitch != null) {
            secondSwitch.setOnPreferenceClickListener(preference -> handleSecondSwitchChange(secondSwitch, preference));
        }

        Preference thirdCheckbox = (CheckBoxPreference)this.findPreference(this.getThirdKey());
        if (thirdCheckbox != null) {
            thirdCheckbox.setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setTitle(StringDecoder.decode(new byte[]{}, 155));
        }

        // Sent each time the hosting activity is created with this fragment attached, after the
        // title is set.
        EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 24));
    }

    public void reset() {
    }

    public static final class Companion {
        public final MainSettingsFragment newInstance() {
            return new MainSettingsFragment();
        }

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns a new fragment on every call, not a shared one.
     */
    public static final MainSettingsFragment getInstance() {
        return MainSettingsFragment.Companion.newInstance();
    }
}
