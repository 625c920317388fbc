package app.main.ui.page.ad.splash.view.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.core.sdk.feature.presentation.base.model.LoadState;
import app.ui.layout.binding.FrameLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad action item page: an ad frame and a close icon. Its ad load reaches the ad manager, whose logger
 * reads a system property under an empty hidden key and stops; the close icon still reports CLOSED and
 * closes the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionItemFragmentTest {

    @Test
    public void adLoadStopsAtTheLoggerAndTheCloseIconClosesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LoadState> states = new ArrayList<>();
        ActionItemFragment page = ActionItemFragment.newInstance("action_slot", states::add);

        assertThrows(Throwable.class,
                () -> activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());
        assertNotNull(page.getView());

        ((FrameLayoutBinding) page.getBinding()).imageView.performClick();

        assertEquals(List.of(LoadState.CLOSED), states);
        assertTrue(activity.isFinishing());
    }
}
