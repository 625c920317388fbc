package app.core.module.remote.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.module.session.model.data.SessionInfo;
import app.network.api.RiskProfileFetchTest;
import app.network.client.ServiceFactory;
import app.sdk.api.SdkComponents;
import app.server.stub.ApiServerStub;
import app.session.SessionManager;
import sdk.client.library.core.network.model.ApiResponse;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app config: AdLoadManager asks the app server for it (signed "appCfg" call) and publishes the answer;
 * RemoteConfig and the pages' limits (SessionInfo) then read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigFetchTest {
    private ApiServerStub server;

    @Before
    public void start() throws Exception {
        server = new ApiServerStub("cfg-key");
        RemoteConfig.setServerUrl(server.start());
        System.setProperty("risk.api.appKey", "cfg-key");
        Application app = RuntimeEnvironment.getApplication();
        SdkComponents components = RiskProfileFetchTest.hostComponents();
        SessionManager.INSTANCE.init(app, components, components.getListener());
        ServiceFactory.init(app);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("risk.api.appKey");
    }

    /**
     * The call stops before it is sent: ServiceFactory.createClient logs through Logger.wtf, whose log writer
     * reads a system property under a hidden, empty key. The answer is an error and no config is loaded.
     */
    @Test
    public void fetchStopsAtTheHiddenLogKey() {
        ApiResponse<RemoteConfig2> answer = AdLoadManager.getInstance().fetch();
        ShadowLooper.idleMainLooper();

        assertTrue(answer.isError());
        assertEquals("key can't be empty", answer.getMessage());
        assertEquals(0, server.getRequestCount());
        assertNull(RemoteConfig.INSTANCE.getConfig());
        assertEquals(5, RemoteConfig.instance.getInt("splashCount", 5));
        assertEquals(3, new SessionInfo(1, false, "page", "msg").getMaxItems());
    }

    /** An answer as the server sends it: params and the settings section reach RemoteConfig and SessionInfo. */
    @Test
    public void publishedAnswerFeedsParamsAndLimits() {
        RemoteConfig2 config = new Gson().fromJson("{\"params\":{\"splashCount\":\"4\",\"ids\":\"1, x,3\"},"
                + "\"extraConfig\":{\"maxItems\":7,\"timeout\":9}}", RemoteConfig2.class);
        AdLoadManager.getInstance().getLoader().setValue(new ApiResponse<>(200, "ok", config, "", null));

        assertEquals(4, RemoteConfig.instance.getInt("splashCount", 0));
        assertEquals(9, RemoteConfig.instance.getInt("missing", 9));
        int[] ids = RemoteConfig.instance.parseIntList("ids");
        // entries that are not numbers become 0
        assertEquals(3, ids.length);
        assertEquals(0, ids[1]);
        assertEquals(3, ids[2]);
        SessionInfo page = new SessionInfo(1, false, "page", "msg");
        assertEquals(7, page.getMaxItems());
        assertEquals(9, page.getTimeout());
    }
}
