package app.feature.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.RecordingAnalytics;
import app.feature.core.ads.manager.AdSdkManager;
import core.remote.sync.model.Tagged;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashAdFragmentTest {

    @Test
    public void adSdkFailureSkipsTheSplashAdWithCodeMinusThree() {
        RecordingAnalytics.start(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SplashAdFragment fragment = SplashAdFragment.newInstance();
        List<Integer> results = new ArrayList<>();
        fragment.observeResult(activity.getSupportFragmentManager()).subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, results.size());

        AdSdkManager.Companion.getInstance().getStateLiveData().setValue(Tagged.Companion.failure(1, "init failed"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(-3, (int) results.get(0));
        assertFalse(fragment.isAdded());
    }
}
