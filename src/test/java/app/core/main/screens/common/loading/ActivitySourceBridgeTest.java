package app.core.main.screens.common.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import core.remote.sync.model.Tagged;

/**
 * A tab screen asks the bridge for its page by tab type: with no app config loaded there is no tab of that
 * type, so the screen gets a failure (no page) once the activity's scope has run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActivitySourceBridgeTest {

    @Test
    public void tabTypeWithoutConfiguredTabGivesNoPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Tagged<Fragment>> results = new ArrayList<>();

        new ActivitySourceBridge().start(activity, "news", results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertNull(results.get(0).getValue());
        assertFalse(results.get(0).isSuccess());
    }
}
