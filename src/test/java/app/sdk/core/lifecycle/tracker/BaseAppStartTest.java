package app.sdk.core.lifecycle.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.lib.keys.AppKeys;
import app.feature.recents.core.DeviceIdentityManager;
import app.module.settings.value.provider.IntPair;
import app.module.settings.value.provider.ProviderConfig;

import com.almighty.expert.R;
import com.tencent.mmkv.MMKV;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application delegate's start (BaseApp.onInit, run by AppDelegate.attachContext once the DI component is
 * set): the channel comes from the app's resources, the device identity is only pre-started while the privacy
 * terms are not agreed, MMKV is started and the first launch time is stored once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAppStartTest {

    /** A delegate of the app's main process, as a concrete BaseApp would be. */
    static final class MainProcessApp extends BaseApp {
        MainProcessApp(Application application) {
            super(application);
        }

        @Override
        public void onInit() {
            AppHolder.INSTANCE.init(getApplication());
        }

        @Override
        public AppKeys getAppKeys() {
            return new AppKeys() {
            };
        }

        @Override
        public ProviderConfig getInitConfig() {
            return new ProviderConfig(true, new IntPair(0, 0), () -> null, () -> null, false, false, () -> "");
        }

        @Override
        public String getProcessName() {
            return getApplication().getPackageName();
        }
    }

    @Test
    public void mainProcessStartReadsTheChannelAndStoresTheFirstLaunchOnce() {
        Application app = RuntimeEnvironment.getApplication();
        MainProcessApp delegate = new MainProcessApp(app);
        long before = System.currentTimeMillis();
        try {
            delegate.attachContext(app.getBaseContext());
        } catch (NullPointerException hiddenProcessService) {
            // the plugins' process check that follows asks for a hidden system service (see com.app.main.AppStartTest)
        }

        assertEquals(app.getString(R.string.koa), delegate.getChannel());
        assertEquals(delegate.getChannel(), DeviceIdentityManager.INSTANCE.getChannel());
        assertNotNull(MMKV.rootDir);
        long first = KsSplashAgent.StatusCallback.getInstance().getFirstLaunchTime();
        assertTrue(first >= before);

        delegate.onInit(delegate.getProcessName(), false);
        assertEquals(first, KsSplashAgent.StatusCallback.getInstance().getFirstLaunchTime());
    }
}
