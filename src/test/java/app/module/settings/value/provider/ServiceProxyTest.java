package app.module.settings.value.provider;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Interstitials go through ServiceProxy, which hands them to the ad service registered with ARouter. Its
 * path is a hidden string and ARouter is never initialised (the generated route tables are missing), so the
 * lookup stops with ARouter's InitException before any delegate is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceProxyTest {

    @Test
    public void interstitialStopsAtTheArouterLookup() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Throwable thrown = assertThrows(Throwable.class, () -> ServiceProxy.INSTANCE.showInterstitial(activity));
        boolean fromArouter = false;
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            fromArouter |= t.getClass().getName().contains("InitException");
            for (StackTraceElement element : t.getStackTrace()) {
                fromArouter |= element.getClassName().startsWith("com.alibaba.android.arouter");
            }
        }
        assertTrue(fromArouter);
    }
}
