package app.save.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvetec.save.adapter.data.SaveModelData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.data.storage.prefs.EncryptedPreferences;
import app.util.text.codec.impl.TextDecoder;

/**
 * A mode's settings as the settings page edits them: the auto mode stores them as JSON and a later
 * screen reads them back; the fixed modes keep their built-in values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveModeTest {

    /** The app's start hands the Application to AppHolder, which the preference store reads. */
    @Before
    public void startApp() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void autoModeSavesEditedSettingsAsJsonAndReadsThemBack() {
        AutoSaveMode mode = new AutoSaveMode();
        assertEquals(new SaveModelData(40, 300, false, true, false, true), mode.getModelData());

        SaveModelData edited = new SaveModelData(70, 60, true, false, true, true);
        mode.saveModel(edited);

        String json = EncryptedPreferences.getInstance().getString(TextDecoder.decode(new byte[]{}, 44), "");
        assertTrue(json, json.contains("\"light\":70") && json.contains("\"lock\":60") && json.contains("\"blueTooth\":true"));
        assertEquals(edited, new AutoSaveMode().getModelData());
    }

    @Test
    public void fixedModesKeepTheirBuiltInSettings() {
        AggressiveSaveMode mode = new AggressiveSaveMode();
        SaveModelData builtIn = mode.getModelData();
        assertEquals(new SaveModelData(10, 15, false, false, false, false), builtIn);

        mode.saveModel(new SaveModelData(90, 600, true, true, true, true));

        assertEquals(builtIn, mode.getModelData());
    }
}
