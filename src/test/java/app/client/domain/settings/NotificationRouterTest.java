package app.client.domain.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.web.opener.BindingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics2.RecordingAnalytics;
import app.core.features.model.types.NotificationKind;
import kotlin.Unit;

/**
 * Guarded blocks: with no remote list of tracked keys (no config loaded), only the notification kind is
 * reported: a cancel event before its block, and the failed block's error code after it; the other kinds run
 * and fail silently. The event and parameter names are hidden strings (""), so the events read "{}" and
 * "{=code}".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRouterTest {

    @Test
    public void onlyTheNotificationKindReportsItsRunAndItsErrorCode() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingAnalytics recorder = RecordingAnalytics.listen(app);
        boolean[] ran = new boolean[1];

        NotificationRouter.runGuarded(NotificationKind.NOTIFICATION.getType(), () -> {
            ran[0] = true;
            throw new BindingException(7, "refused");
        });
        assertTrue(ran[0]);
        assertEquals(2, recorder.events.size());
        assertEquals("{}", recorder.events.get(0));
        assertEquals("{=7}", recorder.events.get(1));

        NotificationRouter.runGuarded(NotificationKind.ALERT.getType(), () -> {
            throw new IllegalStateException("broken");
        });
        NotificationRouter.runGuarded(NotificationKind.NOTICE.getType(), () -> Unit.INSTANCE);
        assertEquals(2, recorder.events.size());
    }
}
