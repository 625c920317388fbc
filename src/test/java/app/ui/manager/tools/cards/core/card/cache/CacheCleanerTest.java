package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.cleaner.CleanAppStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The leftovers card (APKs of uninstalled apps or older than three days): the storage scan compares the storage
 * state with a hidden "mounted" string, so it finds nothing; the card keeps an empty list, stays hidden (it shows
 * from three leftovers on), and the check then stops at the note colour, which is a hidden string too. Its guide
 * page, opened with no card being run, reports (page, false, false) to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheCleanerTest {

    @Test
    public void scanFindsNoLeftoversAndStopsAtTheHiddenColour() throws Exception {
        CleanAppStart.start();
        CacheCleaner card = new CacheCleaner();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> card.isSupported(null, continuation));
            fail("Color.parseColor(\"\") should stop the check");
        } catch (StringIndexOutOfBoundsException expected) {
            // Color.parseColor("") reads the first char of the hidden colour
        }
        assertEquals(0, card.getPageList().size());
        assertFalse(card.isVisible(null));
    }

    @Test
    public void guidePageReportsNoCardBeingRun() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object[]> results = new ArrayList<>();
        Fragment page = new CacheCleaner().makeTimedAction((fragment, ok, closed) ->
                results.add(new Object[] {fragment, ok, closed}));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertSame(page, results.get(0)[0]);
        assertEquals(Boolean.FALSE, results.get(0)[1]);
        assertEquals(Boolean.FALSE, results.get(0)[2]);
    }
}
