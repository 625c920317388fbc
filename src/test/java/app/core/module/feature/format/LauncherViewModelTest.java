package app.core.module.feature.format;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.cleaner.CleanAppStart;
import app.main.core.AppSession;

/** The debug screen's switch: syncing the ready flag turns the app's debug session on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherViewModelTest {

    @Test
    public void syncSettingsCarriesTheReadyFlagToTheDebugSession() {
        CleanAppStart.start();
        LauncherViewModel viewModel = new LauncherViewModel();

        viewModel.getReadyFlag().set(true);
        viewModel.syncSettings();
        assertTrue(AppSession.getInstance().isDebug());

        viewModel.getReadyFlag().set(false);
        viewModel.syncSettings();
        assertFalse(AppSession.getInstance().isDebug());
    }
}
