package app.core.feature.link.deeplink.route.handlers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics2.RecordingAnalytics;
import app.core.bridge.binding.handler.AbstractHandler;
import app.core.bridge.model.Descriptor;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import com.almighty.expert.R;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link page resolved by the activity router, as the host activity hands it on (AbstractHandler.resolve):
 * the router announces the page twice (open, show) with its summary to the analytics service, then asks ARouter
 * for the page at a hidden (empty) path; ARouter is never initialised here, so the link stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ActivityLinkRouterTest {

    private RecordingAnalytics recorder;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        recorder = RecordingAnalytics.listen(app);
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
    }

    @Test
    public void linkPageIsAnnouncedThenStopsAtTheRouter() {
        AbstractHandler handlers = new AbstractHandler();
        handlers.register("link", new ActivityLinkRouter());

        RuntimeException e = assertThrows(RuntimeException.class,
                () -> handlers.resolve("link/settings", "link", "root"));
        assertEquals("ARouter::Init::Invoke init(context) first!", e.getMessage());
        assertEquals(2, recorder.events.size());
        assertTrue(recorder.events.get(0).contains("link/settings"));
        assertTrue(recorder.events.get(1).contains("link/settings"));

        Descriptor page = new Descriptor("settings", "link/settings", "link", "root", false);
        new ActivityLinkRouter().bind(page);
        int edge = app.getResources().getDimensionPixelOffset(R.dimen.ptp);
        assertEquals(edge, page.getPaddingLeft());
        assertEquals(edge, page.getPaddingBottom());
        assertFalse(page.isReady());
    }
}
