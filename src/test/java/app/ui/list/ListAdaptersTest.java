package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The list adapters show their items in a RecyclerView and show the list again after it changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdaptersTest {

    static class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(Context context) {
            super(new TextView(context));
        }
    }

    /** A names list as the screens make one from BaseListAdapter. */
    static class NamesAdapter extends BaseListAdapter {
        NamesAdapter(Context context, List items) {
            super(context, items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText((String) getItem(position));
        }
    }

    /** A names list as the screens make one from DiffListAdapter (items compared with equals). */
    static class DiffNamesAdapter extends DiffListAdapter<String, TextHolder> {
        DiffNamesAdapter(Context context) {
            super(context);
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    private static RecyclerView listOnScreen(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void baseListAdapterShowsItemsAndTheirChanges() {
        NamesAdapter adapter = new NamesAdapter(Robolectric.buildActivity(AppCompatActivity.class).get(),
                new ArrayList<>(Arrays.asList("ann", "bob")));
        RecyclerView list = listOnScreen(adapter);
        assertEquals(Arrays.asList("ann", "bob"), shown(list));

        adapter.addItem("cid");
        adapter.removeItemAt(0);
        adapter.insertItem(0, "dee");
        layout(list);
        assertEquals(Arrays.asList("dee", "bob", "cid"), shown(list));
    }

    @Test
    public void baseListAdapterStartsAListWhenItHasNone() {
        NamesAdapter adapter = new NamesAdapter(Robolectric.buildActivity(AppCompatActivity.class).get(), null);
        RecyclerView list = listOnScreen(adapter);
        assertEquals(0, adapter.getItemCount());

        adapter.addItems(new ArrayList<>(Arrays.asList("x", "y")));
        layout(list);
        assertEquals(Arrays.asList("x", "y"), shown(list));
    }

    @Test
    public void baseListAdapterAnnouncesNoInsertWhenItHasNoList() {
        NamesAdapter adapter = new NamesAdapter(Robolectric.buildActivity(AppCompatActivity.class).get(), null);
        int[] announced = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced[0] += itemCount;
            }
        });

        adapter.insertItem(0, "x");
        assertEquals(adapter.getItemCount(), announced[0]);
    }

    @Test
    public void diffListAdapterShowsTheSubmittedListAfterDiffing() {
        DiffNamesAdapter adapter = new DiffNamesAdapter(Robolectric.buildActivity(AppCompatActivity.class).get());
        RecyclerView list = listOnScreen(adapter);
        adapter.submitList(Arrays.asList("a", "b", "c"));
        layout(list);
        assertEquals(Arrays.asList("a", "b", "c"), shown(list));

        adapter.submitList(Arrays.asList("b", "d"));
        long end = System.currentTimeMillis() + 5000;
        while (adapter.getItemCount() != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // the diff runs on a background thread, then posts here
            Thread.yield();
        }
        layout(list);
        assertEquals(Arrays.asList("b", "d"), shown(list));
    }
}
