package app.sdk.core.lifecycle.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.feature.recents.core.DeviceIdentityManager;
import app.scenes.launcher.DeepLinkHandler;

import com.almighty.expert.R;
import com.app.main.MainApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application delegate's start as the app runs it: MainApplication.attachBaseContext makes its delegate
 * (MainAppDelegate, a BaseApp) and AppDelegate.attachContext runs BaseApp.onInit once the DI component is set:
 * the channel comes from the app's resources, the device identity is only pre-started while the privacy terms
 * are not agreed, MMKV is started and the first launch time is stored once. The start then stops at the
 * plugins' hidden process-name lookup (see com.app.main.AppStartTest), so Robolectric gets a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAppStartTest {

    @Test
    public void mainProcessStartReadsTheChannelAndStoresTheFirstLaunchOnce() {
        MainApplication app = new MainApplication();
        long before = System.currentTimeMillis();
        try {
            app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (NullPointerException hiddenProcessService) {
            // the plugins' process check that follows asks for a hidden system service (see com.app.main.AppStartTest)
        }
        BaseApp delegate = (BaseApp) app.getDelegate();
        assertTrue(delegate.getHandler() instanceof DeepLinkHandler);

        assertEquals(app.getString(R.string.koa), delegate.getChannel());
        assertEquals(delegate.getChannel(), DeviceIdentityManager.INSTANCE.getChannel());
        assertNotNull(MMKV.rootDir);
        long first = KsSplashAgent.StatusCallback.getInstance().getFirstLaunchTime();
        assertTrue(first >= before);

        delegate.onInit(delegate.getProcessName(), false);
        assertEquals(first, KsSplashAgent.StatusCallback.getInstance().getFirstLaunchTime());
    }
}
