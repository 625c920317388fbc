package app.battery.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetec.save.adapter.data.SaveModelData;
import com.component.tools.utils.DataTransportUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.text.codec.cipher.StringCipher;
import app.save.mode.AutoSaveMode;
import app.save.store.SaveModeStore;
import app.ui.databinding.SettingsBindingBase;

/**
 * Editing the auto mode on its settings page: the brightness bar and the Bluetooth switch change the draft, and
 * saving (with "modify system settings" granted) stores it as the mode's JSON, applies it and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatterySettingsPageTest {

    @Before
    public void openedFromTheModeList() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        // as the mode list does before it opens the page: the modes by type, and the chosen mode's type
        SaveModeStore.getInstance().modes.put(0, new AutoSaveMode());
        DataTransportUtils.getInstance().put(StringCipher.decode(new byte[]{}, 112), 0);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
    }

    @Test
    public void editedAutoModeIsSavedAppliedAndThePageCloses() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BatterySettingsFragment page = new BatterySettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SettingsBindingBase binding = page.getBinding();
        assertEquals("40%", binding.thirdText.getText().toString());

        binding.seekBar.setProgress(70);
        binding.firstSwitch.setChecked(true);
        assertEquals("70%", binding.thirdText.getText().toString());
        binding.firstText.performClick();

        assertEquals(new SaveModelData(70, 300, true, true, false, true), new AutoSaveMode().getModelData());
        assertEquals(179, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertTrue(activity.isFinishing());
    }
}
