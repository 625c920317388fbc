package app.main.ui.home.list.delegate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.core.sdk.feed.source.model.Item;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A feed card row (CardListAdapter): title, subtitle and up to three tag images. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardListAdapterTest {

    @Test
    public void cardWithOneTagBinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Item item = new Item();
        item.setTitle("Rain tomorrow");
        item.setTags(Collections.singletonList("rain.png"));
        CardListAdapter.CardViewHolder holder = (CardListAdapter.CardViewHolder) new CardListAdapter()
                .onCreateViewHolder(LayoutInflater.from(activity), new FrameLayout(activity));

        holder.bind(item);

        assertEquals("Rain tomorrow", holder.getBinding().title.getText().toString());
    }
}
