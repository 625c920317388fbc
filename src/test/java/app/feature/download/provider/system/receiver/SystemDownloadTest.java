package app.feature.download.provider.system.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import com.app.feature.browser.web.AdConfigSource;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Downloads through Android's DownloadManager. The cursor's column names are hidden strings (""), so a status check
 * reads neither the status nor the path of a download the manager holds. The completion receiver's three actions are
 * all "" too, so any broadcast it gets takes the first branch: it logs the id and never looks the download up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SystemDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void giveTheAppItsComponent() {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
    }

    @Test
    public void statusCheckOfAQueuedDownloadReadsNoColumnUnderItsHiddenNames() {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/files/app.apk")));

        AdConfigSource.Result status = DownloadHelper.INSTANCE.getDownloadStatus(id);

        assertEquals(0, status.getCode());
        assertEquals("", status.getMessage());
        DownloadHelper.INSTANCE.notifyIfSuccessful(id, status); // not STATUS_SUCCESSFUL: nothing is opened
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void completionBroadcastIsLoggedByTheFirstBranchOfTheReceiver() {
        ShadowLog.clear();
        new ReceiverFacade().init(app);

        app.sendBroadcast(new Intent("").putExtra("", 42L));
        shadowOf(Looper.getMainLooper()).idle();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            logged |= item.type == Log.WARN && "42".equals(item.msg);
        }
        assertTrue(logged);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
