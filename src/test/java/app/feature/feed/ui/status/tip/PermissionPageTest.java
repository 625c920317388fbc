package app.feature.feed.ui.status.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.main.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.data.battery.model.BatteryState;
import app.feed.status.StatusCodes;
import app.pages.selection.state.SelectionState;
import app.ui.databinding.ListItemBinding;

/**
 * The battery tip page that asks for "modify system settings" (AdConfigSource): without the permission its
 * button opens the system's write-settings page for this app; with it, the button shows the prompt, whose OK
 * hands the current battery reading to the page again; once the saver has run (a status code is set) the
 * button only toasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionPageTest {
    private AppCompatActivity activity;
    private AdConfigSource page;

    @Before
    public void openPage() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The app's start hands its DI component to app.lifecycle.AppHolder (the dialogs size themselves through
        // it) before it stops at the hidden process-name lookup.
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (RuntimeException expected) {
            // the start ends there in this build
        }
        StatusCodes.code = 0;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new AdConfigSource();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void reset() {
        StatusCodes.code = 0;
    }

    private static void setWriteSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private ListItemBinding binding() {
        return (ListItemBinding) page.getBinding();
    }

    @Test
    public void withoutPermissionTheButtonOpensTheWriteSettingsPage() {
        setWriteSettings(false);

        binding().statusView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void withPermissionThePromptsOkRefreshesTheBatteryReading() {
        setWriteSettings(true);
        SelectionState state = new ViewModelProvider(activity).get(SelectionState.class);
        assertSame(state, page.getViewModel());
        BatteryState reading = new BatteryState("30%", "", "", "", "", "", "", "", "", "", 0);
        state.selection.setValue(reading);
        int[] deliveries = {0};
        state.selection.observeForever(value -> deliveries[0]++);

        binding().statusView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ResultPromptDialog prompt = (ResultPromptDialog) page.getChildFragmentManager().getFragments().get(0);
        assertTrue(prompt.getDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        prompt.getDialog().findViewById(com.almighty.expert.R.id.battery_tip_prompt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // once on observing, once more when OK hands the same reading back
        assertEquals(2, deliveries[0]);
        assertSame(reading, state.selection.getValue());
    }

    @Test
    public void afterTheSaverRanTheButtonOnlyToasts() {
        setWriteSettings(false);
        StatusCodes.code = 12;

        binding().statusView.performClick();

        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
