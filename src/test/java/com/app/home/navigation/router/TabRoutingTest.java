package com.app.home.navigation.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import app.di.inject.internal.core.component.AppComponent;
import app.feature.recents.core.DeviceIdentityManager;
import app.lifecycle.AppHolder;
import app.main.core.ui.tab.TabBadgeHelper;
import com.client.main.data.model.tabs.AppComponentHolder;

/**
 * A main-screen tab is loaded through TabBadgeHelper and RouteDispatcher: an untrusted device gets no page, and
 * a route with neither a tab nor a content config fails. (The tab type names are hidden strings, "" here, so a
 * tab of type "" takes the content route, which stops at its first log line: LogWriter's hidden key is "".)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TabRoutingTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Lazy.INSTANCE.set(null);
        DeviceIdentityManager.INSTANCE.getIdentityStore().setVerified(null);
    }

    private static AppComponentHolder.TabItem tab(String appId) {
        AppComponentHolder.TabItem tab = new AppComponentHolder.TabItem();
        tab.setSdkAppid(appId);
        return tab;
    }

    @Test
    public void tabIsFoundByItsType() {
        AppComponentHolder.TabItem video = tab("1");
        video.setType("video");
        AppComponentHolder.TabItem news = tab("2");
        news.setType("news");

        assertSame(news, TabBadgeHelper.instance.findTabByType(Arrays.asList(video, null, news), "news"));
        assertNull(TabBadgeHelper.instance.findTabByType(Arrays.asList(video, null), "news"));
    }

    @Test
    public void untrustedDeviceGetsNoPage() {
        DeviceIdentityManager.INSTANCE.getIdentityStore().setVerified(Boolean.FALSE);

        Object result = TabBadgeHelper.instance.loadTabData(activity, tab("5012"), true)
                .map(f -> (Object) f).onErrorReturn(e -> e).blockingFirst();

        assertTrue(result instanceof IllegalStateException);
    }

    @Test
    public void noTabAndNoContentConfigFailsTheRoute() {
        Object result = new RouteDispatcher(null, activity, false, true, false, false).navigate()
                .map(f -> (Object) f).onErrorReturn(e -> e).blockingFirst();

        assertTrue(result instanceof IllegalStateException);
        assertEquals("null]", ((IllegalStateException) result).getMessage());
    }

    /** The content route logs before it asks the page factory; the logger's hidden key is "" here, so it stops. */
    @Test
    public void contentTabStopsAtTheLoggersHiddenKey() {
        Lazy.INSTANCE.set((index, factory) -> new Fragment());
        try {
            TabBadgeHelper.instance.loadTabData(activity, tab("5012"), true);
            fail("the content route went past its log line");
        } catch (IllegalArgumentException stopped) {
            assertEquals("key can't be empty", stopped.getMessage());
        }
    }
}
