/*
 * Checks that PageItemView.createView builds a row from a ListItem: the title and caption strings
 * land in their text views, the item's anchor view is moved into the row's container, and a click
 * on the content view reaches the item's click listener. A second case shows that setting the note
 * to "download" hides the action view, while an item with no setNote call leaves it visible.
 */
package app.core.feature.main.ui.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.sdk.feature.presentation.base.ListItem;

import com.almighty.expert.R;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page-style feed decoration: the base renderer fills the ihd row from the item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageItemViewTest {

    /**
     * Builds the shared fixture with the given view as anchor; the tests assert on the title and
     * caption by literal value, so changing these strings means changing the assertions too.
     */
    private ListItem item(View anchor) {
        return new ListItem(7, "Morning news", "sub", anchor, 1, Collections.<String>emptyList(),
                "Three stories", "caption", null);
    }

    @Test
    public void createViewFillsTheRowAndForwardsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View anchor = new View(context);
        ListItem item = item(anchor);
        // An AtomicInteger lets the lambda count clicks, since a captured local int cannot be
        // changed from inside it.
        AtomicInteger clicks = new AtomicInteger();
        item.setClickListener(v -> clicks.incrementAndGet());

        PageItemView renderer = new PageItemView();
        View row = renderer.createView(context, parent, item);

        assertEquals("Morning news", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Three stories", ((TextView) row.findViewById(R.id.caption_text)).getText().toString());
        ViewGroup container = row.findViewById(R.id.container);
        // The anchor's parent being the row's container proves the renderer attached the item's
        // own view instance.
        assertSame(container, anchor.getParent());
        // the empty note matches the (hidden, here empty) marker, so the action view shows
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_view).getVisibility());

        // performClick calls the listener synchronously, so the count can be checked right after
        // with no looper idling.
        row.findViewById(R.id.content_view).performClick();
        assertEquals(1, clicks.get());
    }

    @Test
    public void anotherNoteHidesTheActionView() {
        Context context = RuntimeEnvironment.getApplication();
        ListItem item = item(new View(context));
        item.setNote("download");

        View row = new PageItemView().createView(context, new FrameLayout(context), item);

        assertEquals(View.GONE, row.findViewById(R.id.action_view).getVisibility());
    }
}
