package app.core.content.feed.ui.list.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.network.service.session.SessionRepository;
import com.app.content.api.model.Locator;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A channel's page loader lays ad slots into the shown list: after the first item, then after every
 * third one, counting on across pages. (Its page load stops before the request: LoadPageAction first
 * logs through a LogWriter, whose constructor reads a system property under a hidden, empty key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PageLoaderTest {

    @Test
    public void adSlotsGoAfterTheFirstItemThenEveryThirdAcrossPages() {
        Context context = RuntimeEnvironment.getApplication();
        PageLoader loader = new PageLoader(SessionRepository.getInstance());
        List<Object> first = loader.loadPages(context, true, Arrays.asList("a", "b", "c", "d", "e", "f", "g"));
        assertEquals(9, first.size());
        assertTrue(first.get(1) instanceof Locator);
        assertTrue(first.get(5) instanceof Locator);
        assertEquals("a", first.get(0));
        assertEquals("g", first.get(8));

        // e, f and g already follow the last slot: the next page starts with one.
        List<Object> next = loader.loadPages(context, false, Arrays.asList("h", "i", "j"));
        assertEquals(4, next.size());
        assertTrue(next.get(0) instanceof Locator);
        assertEquals("h", next.get(1));
    }
}
