package app.feature.splash.permission.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The splash's permission step, a headless fragment of the calling screen. On start it asks the ad service whether
 * it is ready; that lookup goes through ARouter under a hidden path and stops at ARouter's InitException (the
 * coroutine's failure goes to the thread's handler). When the user comes back to the screen (a second resume), the
 * step removes itself and sends back the rationale code -2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionFragmentTest {

    @Test
    public void returningToTheScreenEndsTheStepWithTheRationaleCode() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        List<Integer> codes = new ArrayList<>();

        PermissionFragment step = new PermissionFragment();
        step.observeResult(activity.getSupportFragmentManager(), "permission").subscribe(codes::add);
        shadowOf(Looper.getMainLooper()).idle(); // the readiness lookup ends at ARouter's InitException
        assertTrue(step.isAdded());
        assertTrue(codes.isEmpty());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(-2), codes);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }
}
