package app.core.sdk.config.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.feature.core.ads.manager.AdSdkManager;
import app.main.core.AppSession;
import core.remote.sync.model.Tagged;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Without an override, the SDK config delegate is the app's own (AppConfig): its start sets the install's
 * identity for the session and reports the ad SDK as not started, so the splash goes on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoHolderTest {

    @Test
    public void defaultDelegateStartSetsIdentityAndReportsNoAdSdk() {
        DeviceInfoHolder.getInstance().getActiveInfo().init(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();

        assertTrue(AppSession.INSTANCE.getCurrentState().isReady());
        Tagged state = AdSdkManager.Companion.getInstance().getStateLiveData().getValue();
        assertNotNull(state);
        assertFalse(state.isSuccess());
    }
}
