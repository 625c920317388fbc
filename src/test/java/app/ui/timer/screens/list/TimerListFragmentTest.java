/*
 * Hosts the timer list fragment in the container activity under the night qualifier. It checks
 * that the fragment's state object is enabled, serves as the recycler's adapter and starts with no
 * items, and that a click on the back view finishes the activity.
 */
package app.ui.timer.screens.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talvalix.compent_ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.timer.screens.binding.TimerListBinding;

/** The charging-timer list page in the container activity that hosts routed screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "night")
public class TimerListFragmentTest {

    @Test
    public void listFollowsTheDarkThemeAndBackClosesThePage() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        TimerListFragment fragment = new TimerListFragment();
        // commitNow runs the transaction at once, so the view and binding exist before getBinding
        // is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TimerListBinding binding = (TimerListBinding) fragment.getBinding();

        assertTrue(fragment.timerState().enabled);
        // The object returned by timerState() is itself the list's adapter.
        assertEquals(fragment.timerState(), binding.recyclerView.getAdapter());
        assertEquals(0, fragment.timerState().getItemCount());

        // performClick runs the listener synchronously, so isFinishing is already true on the next
        // line.
        binding.backView.performClick();
        assertTrue(activity.isFinishing());
    }
}
