package app.settings.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.almighty.expert.R;
import com.talvalix.compent_ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.progress.fragment.ProgressFragment;
import app.ui.battery.charging.databinding.FragmentThemeBinding;
import app.ui.battery.screen.databinding.AdInfo;
import app.ui.binding.ProgressViewBinding;

/**
 * The charging screens, each in the container activity that hosts routed screens, fed by the battery broadcast
 * their receiver registers for. Its action and extra keys are hidden strings (""), so the broadcast carries one
 * value under the key "": it is level, scale, status and the other fields at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeStageTest {

    private static <F extends Fragment> F show(F fragment, int broadcastValue) {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("").putExtra("", broadcastValue));
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void progressScreenShowsChargePercentStatusAndVoltage() {
        // level 2 of scale 2 is 100 %; status 2 is BATTERY_STATUS_CHARGING
        ProgressFragment fragment = show(new ProgressFragment(), 2);
        ProgressViewBinding binding = (ProgressViewBinding) fragment.getBinding();

        assertEquals("100%", binding.titleView.getText().toString());
        assertEquals("Charging", binding.statusView.getText().toString());
        assertEquals("2V", binding.extraView.getText().toString());
    }

    @Test
    public void chargingAtLowLevelLightsOnlyTheFirstThemeStage() {
        ThemeFragment fragment = show(new ThemeFragment(), 2);
        FragmentThemeBinding binding = (FragmentThemeBinding) fragment.getBinding();
        int lit = ContextCompat.getColor(fragment.requireContext(), R.color.fn_);
        int normal = ContextCompat.getColor(fragment.requireContext(), R.color.esc);

        assertEquals(lit, binding.firstLevelText.getCurrentTextColor());
        assertEquals(normal, binding.secondLevelText.getCurrentTextColor());
        assertEquals(normal, binding.thirdLevelText.getCurrentTextColor());
    }

    @Test
    public void timerDimsEveryStageWhenNotCharging() {
        // status 5 is BATTERY_STATUS_FULL, not charging
        TimerFragment fragment = show(new TimerFragment(), 5);
        AdInfo binding = (AdInfo) fragment.getBinding();

        assertEquals(0.5f, binding.levelView1.getAlpha(), 0f);
        assertEquals(0.5f, binding.levelView4.getAlpha(), 0f);
        assertEquals(0.5f, binding.levelView8.getAlpha(), 0f);
    }
}
