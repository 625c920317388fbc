package app.timeout.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.config.provider.AppInfoProvider;
import app.config.provider.MapEventSender;
import app.core.module.remote.config.ReportEntry;
import app.feature.recents.core.DeviceIdentityManager;
import app.net.signing.ScoreConfig;
import app.network.api.ScoreStore;
import app.platform.common.infra.di.registry.ComponentRegistry;
import app.sdk.api.AppConfig;
import app.sdk.api.EventListener;
import app.sdk.api.EventSink;
import app.sdk.api.SdkComponents;
import app.sdk.api.ValueFactory;
import app.session.SessionManager;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device check's refresh worker: once the active status's access time has run out it checks again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeoutWorkerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SessionManager.INSTANCE.init(app, components(), new MapEventSender());
        DeviceIdentityManager.preInit(app, null, "test");
        DeviceIdentityManager.INSTANCE.getIdentityStore().setVerified(null);
        // first launch 10 s ago; the server's active status: access time 1 s, re-check period 30 s
        app.getSharedPreferences("device_identity", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 10_000L).commit();
        ComponentRegistry.getInstance().getStore().setCurrent(new ReportEntry("1", 1L, "0", "0", "0", "30"));
    }

    private static Object run(TimeoutWorker worker) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> worker.start(completion));
    }

    @Test
    public void expiredCheckOfAWhiteListedDeviceWaitsAnotherPeriod() throws Exception {
        ScoreStore.INSTANCE.saveIfHigher(new ScoreConfig("10", Collections.emptyList(), true, true));
        TimeoutWorker worker = new TimeoutWorker();

        assertEquals(Boolean.TRUE, run(worker));

        assertTrue(worker.isActive());
        assertEquals(30_000L, worker.getHandle(1));
    }

    @Test
    public void untrustedDeviceIsNotCheckedAgain() throws Exception {
        DeviceIdentityManager.INSTANCE.getIdentityStore().setVerified(Boolean.FALSE);
        TimeoutWorker worker = new TimeoutWorker();

        assertEquals(Boolean.TRUE, run(worker));

        assertFalse(worker.isActive());
        assertEquals(0L, worker.getRemainingMillis());
    }

    @Test
    public void unexpiredCheckRunsAgainWhenItsTimeIsUp() throws Exception {
        ComponentRegistry.getInstance().getStore().setCurrent(new ReportEntry("1", 60L, "0", "0", "0", "30"));
        TimeoutWorker worker = new TimeoutWorker();

        run(worker);

        assertTrue(worker.isActive());
        long left = worker.getHandle(1);
        assertTrue(String.valueOf(left), left > 49_000L && left <= 50_000L);
    }

    private static SdkComponents components() {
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
