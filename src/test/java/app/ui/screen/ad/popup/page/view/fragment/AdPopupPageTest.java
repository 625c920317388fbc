package app.ui.screen.ad.popup.page.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.core.sdk.feature.presentation.base.model.LoadState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad popup page (title slot, next slot, close icon) in a plain fragment activity. Its first ad load reaches
 * AdManager.dispatch, whose logger (TagHolder, a LogWriter) reads a system property under an empty hidden key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPopupPageTest {

    @Test
    public void pageInflatesAndStopsAtTheAdLoggersHiddenKey() {
        List<LoadState> next = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdConfigSource page = AdConfigSource.newInstance("popup_title_slot", "popup_next_slot", next::add, s -> { });

        Throwable stop = assertThrows(Throwable.class,
                () -> activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertEquals(IllegalArgumentException.class, cause.getClass());
        assertNotNull(page.getView());
        assertEquals(0, next.size());
    }
}
