package app.core.ui.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.sdk.feature.presentation.base.model.LoadState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The dialog manager opens the ad dialog for a placement key and passes its outcome on as a load state; a
 * dialog without an ad id closes at once and reports the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogManagerTest {

    @Test
    public void dialogForAnEmptyKeyClosesAndReportsDismiss() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        List<LoadState> states = new ArrayList<>();

        DialogManager.INSTANCE.showWrappedNamed("", manager, false, states::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(LoadState.DISMISS), states);
        assertTrue(manager.getFragments().isEmpty());
    }
}
