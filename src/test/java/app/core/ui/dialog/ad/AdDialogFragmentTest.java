package app.core.ui.dialog.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.sdk.feature.presentation.base.model.LoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdDialogFragmentTest {

    private static FragmentManager host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    @Test
    public void dialogWithoutAdIdClosesAtOnceAndReportsDismiss() {
        FragmentManager manager = host();
        List<LoadState> states = new ArrayList<>();
        AdDialogFragment dialog = AdDialogFragment.create("", false, states::add);

        dialog.show(manager, "ad");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(LoadState.DISMISS), states);
        assertEquals(-2, dialog.getResultCode());
        assertNull(manager.findFragmentByTag("ad"));
    }

    @Test
    public void dialogRecreatedBySystemKeepsItsArgs() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        AdDialogFragment.create("", false, state -> { }).show(controller.get().getSupportFragmentManager(), "ad");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);

        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get()
                .getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();

        // with its args back the dialog runs as it did the first time: an empty ad id dismisses it
        assertNull(manager.findFragmentByTag("ad"));
    }

    // Hidden-string stop: the ad manager's first log line builds TagHolder, whose LogWriter reads an empty
    // hidden system property key.
    @Test
    public void dialogWithAdIdStopsAtTheAdManagersLogger() {
        FragmentManager manager = host();
        AdDialogFragment.create("slot", false, state -> { }).show(manager, "ad");

        Throwable thrown = assertThrows(Throwable.class, () -> shadowOf(Looper.getMainLooper()).idle());
        boolean fromLogWriter = false;
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                fromLogWriter |= element.getClassName().endsWith("LogWriter") || element.getClassName().endsWith("TagHolder");
            }
        }
        assertTrue(fromLogWriter);
    }
}
