package app.feature.main.list.sync.widget.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fenvaza.CalendarWidget;
import com.sun.net.httpserver.HttpServer;

import EvreZa.iLiIiILIL.ILlI1I1Ill1IL.iIllLII1LL.I1LIliLliLIl.iiliLlL11LI.ILlI1I1Ill1IL.UpdateScheduler;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.feature.main.list.sync.Timestamp;
import app.network.api.RiskProfileFetchTest;
import app.sdk.api.SdkComponents;
import app.session.SessionManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The calendar widget's refresh: UpdateScheduler runs SyncTask as JobWorker's unique work, again after each sync
 * interval. The sync's list request stops before it is sent: the content client's user-agent header has a hidden
 * (empty) name, which OkHttp refuses, so the widget keeps its items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncTaskTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already initialized")) {
                throw e;
            }
        }
    }

    private List<WorkInfo> pending() throws Exception {
        List<WorkInfo> result = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncTask.class.getName()).get()) {
            if (!info.getState().isFinished()) {
                result.add(info);
            }
        }
        return result;
    }

    @Test
    public void widgetRefreshSchedulesTheSyncEveryInterval() throws Exception {
        UpdateScheduler.INSTANCE.schedule();
        assertEquals(1, pending().size());
        SyncTask task = new SyncTask();
        assertTrue(task.isActive());
        assertEquals(Timestamp.getInstance().getIntervalMillis(), task.getHandle(task.codeFor(true)));

        UpdateScheduler.INSTANCE.cancel();
        assertTrue(pending().isEmpty());
    }

    @Test
    public void listRequestStopsAtTheHiddenHeaderName() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("risk.api.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            SdkComponents components = RiskProfileFetchTest.hostComponents();
            SessionManager.INSTANCE.init(app, components, components.getListener());

            Throwable stop = assertThrows(Throwable.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new SyncTask().startJob(cont)));
            assertTrue(String.valueOf(stop), String.valueOf(stop.getMessage()).contains("name is empty"));
            assertEquals(0, hits.get());
            assertNull(CalendarWidget.actions.getState().getItems());
        } finally {
            server.stop(0);
            System.clearProperty("risk.api.host");
        }
    }
}
