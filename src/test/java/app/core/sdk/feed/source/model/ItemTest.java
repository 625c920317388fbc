package app.core.sdk.feed.source.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A feed item survives a trip through a parcel (an intent extra or saved state) with its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemTest {

    @Test
    public void parcelledItemKeepsItsFields() {
        Item item = new Item();
        item.setTitle("Storm warning");
        item.setLink("https://example.com/storm");
        item.setType(Item.TYPE_VIDEO);
        item.setTimestamp(1700000000000L);
        item.setPinned(true);
        item.setTags(Arrays.asList("weather", "news"));
        item.setPair(new StringPair("city", "Oslo"));
        item.setHotId("h42");

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Item restored = Item.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Storm warning", restored.getTitle());
        assertEquals("https://example.com/storm", restored.getLink());
        assertEquals(Item.TYPE_VIDEO, restored.getType());
        assertEquals(1700000000000L, restored.getTimestamp());
        assertTrue(restored.isPinned());
        assertEquals(Arrays.asList("weather", "news"), restored.getTags());
        assertEquals(new StringPair("city", "Oslo"), restored.getPair());
        assertEquals("h42", restored.getId());
    }
}
