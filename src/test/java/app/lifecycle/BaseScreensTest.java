/*
 * Robolectric tests that subclass BaseActivity and BaseBindingFragment with call counters, then
 * drive them with ActivityController and fragment transactions. The counters show how many times
 * each hook ran, and the binding's lifecycle owner shows when the fragment hands it over and takes
 * it back.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.common.module.databinding.ToolbarBindingImpl;

/**
 * The base screens run their subclasses' steps in order: BaseActivity checks its prerequisites before building
 * its content and cleans up once; BaseBindingFragment shows its binding's root, hands the binding its lifecycle
 * owner on the next frame, and unbinds when its view goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreensTest {

    /**
     * The activity counts its hook calls; allowed is static because Robolectric constructs the
     * activity itself, so the test can only steer it before building.
     */
    public static class GatedActivity extends BaseActivity {
        static boolean allowed;
        int contentBuilt;
        int cleanedUp;

        @Override
        public boolean checkPrerequisites() {
            return allowed;
        }

        @Override
        public void initContent() {
            contentBuilt++;
            // Gives the activity a real view tree, as a working subclass would.
            setContentView(new FrameLayout(this));
        }

        @Override
        public void onCleanup() {
            cleanedUp++;
        }
    }

    public static class ToolbarFragment extends BaseBindingFragment<ToolbarBindingImpl> {
        int boundCalls;

        @Override
        public ToolbarBindingImpl createBinding(LayoutInflater inflater, ViewGroup container) {
            // Inflates with attachToRoot false because the fragment manager adds the returned view
            // to the container itself.
            return new ToolbarBindingImpl(null, inflater.inflate(com.almighty.expert.R.layout.eji, container, false));
        }

        @Override
        public void onBindingCreated() {
            boundCalls++;
        }
    }

    @Test
    public void activityBuildsContentOnlyWhenItsPrerequisitesHold() {
        // Set before building, since checkPrerequisites is read while the activity is created.
        GatedActivity.allowed = true;
        ActivityController<GatedActivity> open = Robolectric.buildActivity(GatedActivity.class).setup();
        assertEquals(1, open.get().contentBuilt);
        assertFalse(open.get().isFinishing());
        open.get().finish();
        // finish before pause makes this a finishing pause; the count still reads 1 after destroy.
        open.pause().stop().destroy(); // cleaned up on the finishing pause, not again on destroy
        assertEquals(1, open.get().cleanedUp);

        // The flag is shared by every GatedActivity, so this second build depends on its being
        // reset here.
        GatedActivity.allowed = false;
        GatedActivity refused = Robolectric.buildActivity(GatedActivity.class).setup().get();
        assertEquals(0, refused.contentBuilt);
        assertTrue(refused.isFinishing());
        // The base records that creation did not go on past the failed check.
        assertFalse(refused.getContinueOnCreate());
    }

    @Test
    public void bindingFragmentShowsItsBindingAndReleasesIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The container needs an id so the transaction can place the fragment in it.
        container.setId(android.view.View.generateViewId());
        host.setContentView(container);
        ToolbarFragment fragment = new ToolbarFragment();

        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        // Advancing the main looper 50 ms runs the posted step that hands the binding its
        // lifecycle owner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame

        ToolbarBindingImpl binding = fragment.getBinding();
        assertSame(binding.getRoot(), fragment.getView());
        assertSame(fragment, binding.getLifecycleOwner());
        assertEquals(1, fragment.boundCalls);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removing the fragment destroys its view, and the binding's owner is cleared with it.
        assertNull(binding.getLifecycleOwner());
    }
}
