package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.RecordingAnalytics;
import app.feature.main.databinding.RewardDialogBinding;
import app.feature.main.task.dialog.reward.detail.view.popup.KsSplashAgent;

/**
 * The action-sheet tool card's result page is the reward dialog: its second button stores choice 2 on the card and
 * hands the card's caller (page, true, false) once; a later tap reports nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionSheetProviderTest {

    @Test
    public void secondButtonStoresTheChoiceAndReportsOnce() {
        RecordingAnalytics.start(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActionSheetProvider card = new ActionSheetProvider();
        List<Object[]> results = new ArrayList<>();
        Fragment page = card.makeTimedAction((fragment, ok, closed) -> results.add(new Object[] {fragment, ok, closed}));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RewardDialogBinding binding = ((KsSplashAgent) page).getBinding();

        assertEquals(1, card.getType());
        assertEquals(View.GONE, binding.btnSecondary.getVisibility());
        binding.btnSecondary.performClick();
        binding.btnConfirm.performClick();

        assertEquals(2, card.getType());
        assertEquals(1, results.size());
        assertSame(page, results.get(0)[0]);
        assertEquals(Boolean.TRUE, results.get(0)[1]);
        assertEquals(Boolean.FALSE, results.get(0)[2]);
    }
}
