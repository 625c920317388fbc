/*
 * Registers the feed's item binders on a DeviceAdapter through BinderRegistry, then creates and
 * binds one view holder per position by hand. For each row it reads the title, how many of the
 * three image slots are visible, and whether the ad label shows. The items differ only in type and
 * image count, so any difference between rows comes from the registered binders. The ad item also
 * carries a callback, which checks that binding the ad hands exactly one ViewBundle to it.
 */
package app.main.ui.home.binding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import app.list.adapter.DeviceAdapter;
import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A content list registers its item rows through BinderRegistry; each item is drawn by the row its kind
// asks for: no image, one image, three images, a video cover, or an ad with its badge.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderRegistryTest {

    /**
     * Builds an item with the given type and one image URL per count, each named after the title.
     * For example, ("one", 1, 1) gets a single tag ending in one0.jpg, and a count of 0 gives an
     * empty list rather than null.
     */
    private static Item item(String title, int type, int images) {
        Item item = new Item();
        item.setTitle(title);
        item.setType(type);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            urls.add("file:///feed/" + title + i + ".jpg");
        }
        item.setTags(urls);
        return item;
    }

    /**
     * Counts visible slots among the three fixed image ids, so a row can report at most 3 however
     * many URLs its item has.
     */
    private static int visibleImages(View row) {
        int count = 0;
        for (int id : new int[]{R.id.feed_section_image1, R.id.feed_section_image2, R.id.feed_section_image3}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eachItemGetsTheRowOfItsKind() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);
        BinderRegistry.INSTANCE.registerItemBinders(activity, adapter);
        List<ViewBundle> registered = new ArrayList<>();
        Item ad = item("ad", 4, 3);
        ad.setCallback(registered::add);
        adapter.setItems(Arrays.asList(item("plain", 0, 0), item("one", 1, 1), item("three", 1, 4),
                item("video", 3, 1), ad));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));

        List<String> rows = new ArrayList<>();
        // Holders are created and bound directly rather than through a layout pass, so every
        // position is bound once whatever the screen space. That is why "three" has four URLs yet
        // shows 3, and the ad's ViewBundle holds three right-hand views.
        for (int position = 0; position < 5; position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            View row = holder.itemView;
            rows.add(((TextView) row.findViewById(R.id.feed_section_title)).getText() + " " + visibleImages(row)
                    + (row.findViewById(R.id.feed_section_label).getVisibility() == View.VISIBLE ? " ad" : ""));
        }

        assertEquals(Arrays.asList("plain 0", "one 1", "three 3", "video 1", "ad 3 ad"), rows);
        assertEquals(1, registered.size());
        assertEquals(3, registered.get(0).getRightViews().size());
    }
}
