package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.provider.AppInfoProvider;
import app.config.provider.MapEventSender;
import app.sdk.api.AppConfig;
import app.sdk.api.EventListener;
import app.sdk.api.EventSink;
import app.sdk.api.SdkComponents;
import app.sdk.api.ValueFactory;
import app.net.signing.DeviceProfile;
import app.server.stub.ApiServerStub;
import app.session.SessionManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The signed risk-profile request: the SDK signs its query, the server checks the signature and answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskProfileFetchTest {
    private final ApiServerStub server = new ApiServerStub("test-app-key");

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedRequestGetsTheProfile() throws Exception {
        System.setProperty("risk.api.host", server.start());
        System.setProperty("risk.api.appKey", "test-app-key");
        System.setProperty("risk.api.appId", "app-1");
        Application app = RuntimeEnvironment.getApplication();
        SdkComponents components = hostComponents();
        SessionManager.INSTANCE.init(app, components, components.getListener());

        DeviceProfile profile = (DeviceProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> ApiClient.INSTANCE.fetchData(completion));

        assertEquals(1, server.getRequestCount());
        assertTrue(server.getLastQuery(), server.getLastQuery().contains("=app-1"));
        assertNotNull(profile);
        assertEquals("1", profile.isWhiteUser());
        assertEquals(30L, profile.getQueryInvTime());
    }

    /** Outside a debuggable build neither the signed request nor the answer reaches the log. */
    @Test
    public void releaseBuildLogsNoRequestOrResponse() throws Exception {
        System.setProperty("risk.api.host", server.start());
        System.setProperty("risk.api.appKey", "test-app-key");
        System.setProperty("risk.api.appId", "app-1");
        SdkComponents components = hostComponents();
        SessionManager.INSTANCE.init(RuntimeEnvironment.getApplication(), components, components.getListener());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> ApiClient.INSTANCE.fetchData(completion));

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("qsr/v1"));
        }
    }

    /** The SDK's host components with the app's own config and listener and a silent log sink (ProviderFactory does not build yet). */
    public static SdkComponents hostComponents() {
        return new SdkComponents() {
            @Override
            public EventSink getSink() {
                return new EventSink() {
                    @Override
                    public void send(String eventId, String properties, int level) {
                    }

                    @Override
                    public boolean isReady() {
                        return true;
                    }
                };
            }

            @Override
            public AppConfig getConfig() {
                return new AppInfoProvider();
            }

            @Override
            public ValueFactory getValues() {
                return null;
            }

            @Override
            public EventListener getListener() {
                return new MapEventSender();
            }
        };
    }
}
