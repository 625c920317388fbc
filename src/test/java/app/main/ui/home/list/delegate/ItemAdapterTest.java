/*
 * Puts one news Item into a MultiTypeAdapter with ItemAdapter registered for Item, shows it in a
 * real RecyclerView, and reads the FeedItemBinding bound at position 0. After the close click the
 * list is laid out again and the binding is fetched afresh, because the change only shows once the
 * adapter has redrawn the row.
 */
package app.main.ui.home.list.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.sdk.feed.source.model.Item;
import app.main.ui.home.databinding.FeedItemBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A news feed row (ItemAdapter in the feed's MultiTypeAdapter): it shows the item's title and
 * category; its close button marks the item closed and the row collapses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemAdapterTest {

    @Test
    public void newsRowShowsTheItemAndCollapsesWhenClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Item item = new Item();
        item.setTitle("Rain tomorrow");
        item.setCategory("Weather");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Item.class, new ItemAdapter());
        adapter.setItems(Collections.singletonList(item));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        FeedItemBinding row = bindingOf(list);
        assertEquals("Rain tomorrow", row.titleText.getText().toString());
        assertEquals(View.VISIBLE, row.titleText.getVisibility());
        assertEquals("Weather", row.categoryText.getText().toString());

        // The click changes the item itself: its visible flag ends up true, and the redrawn row
        // hides both the title and the close button.
        row.closeButton.performClick();
        layout(list);

        assertTrue(item.isVisible());
        FeedItemBinding closed = bindingOf(list);
        assertEquals(View.GONE, closed.titleText.getVisibility());
        assertEquals(View.GONE, closed.closeButton.getVisibility());
    }

    /**
     * Robolectric gives the list no layout pass here, so this drains the main looper, measures and
     * lays out at a fixed 480x800, then drains again so that posted adapter updates get bound.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to ItemAdapter.ItemViewHolder, the holder type that ItemAdapter creates. Position 0 is
     * the only row.
     */
    private static FeedItemBinding bindingOf(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return ((ItemAdapter.ItemViewHolder) holder).getBinding();
    }
}
