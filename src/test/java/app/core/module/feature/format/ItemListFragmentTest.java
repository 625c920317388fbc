/*
 * Shows ItemListFragment over an AppCompatActivity and compares it with
 * SettingsItemProvider.INSTANCE.getItems. The adapter must hold one item per provider pair, the
 * last item's subtitle must equal that pair's second value and its position its index, and after
 * layout the first row's subtitle view must show the first pair's second value. Subtitles arrive
 * asynchronously, so the test polls allLoaded, sleeping and idling the main looper between checks.
 */
package app.core.module.feature.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.cleaner.CleanAppStart;
import app.module.main.core.databinding.ItemBinding;
import app.settings.info.SettingsItemProvider;
import kotlin.Pair;

/**
 * The settings-info sheet shown from an activity: it lists one row per entry of {@link SettingsItemProvider}, and
 * each row's subtitle, loaded off the main thread, becomes the provider's text for it. The rows' titles are
 * hidden strings here ("").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListFragmentTest {

    @Test
    public void infoSheetListsEachProviderEntryWithItsLoadedText() throws Exception {
        CleanAppStart.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on the activity before setup() creates it, so views inflated afterwards
        // get Material Components attributes.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        ItemListFragment sheet = ItemListFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "info");
        // show() commits a fragment transaction that runs only when the main looper is idled;
        // after this the sheet's view and RecyclerView exist.
        shadowOf(Looper.getMainLooper()).idle();

        List<Pair<String, String>> expected = SettingsItemProvider.INSTANCE.getItems(activity);
        RecyclerView list = sheet.getRecyclerView();
        assertEquals(expected.size(), list.getAdapter().getItemCount());

        // every row loads its subtitle on the IO dispatcher, then reports the change on the main thread
        for (int i = 0; i < 300 && !allLoaded(sheet, expected.size()); i++) {
            // There are at most 300 rounds of 10 ms, about three seconds; if loading is still
            // unfinished the loop just ends and the assertions catch it.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ItemListFragment2.Item last = sheet.getAdapter().getItem(expected.size() - 1);
        assertEquals(expected.get(expected.size() - 1).getSecond(), last.getSubtitle().toString());
        assertEquals(expected.size() - 1, last.getPosition());

        // measure(0, 0) passes UNSPECIFIED specs, and the 1080x1920 layout makes the RecyclerView
        // bind holders, so findViewHolderForAdapterPosition(0) returns a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder firstRow = list.findViewHolderForAdapterPosition(0);
        assertTrue(firstRow instanceof ItemListFragment2.ItemViewHolder);
        ItemBinding row = ((ItemListFragment2.ItemViewHolder) firstRow).getBinding();
        TextView subtitle = row.subtitleView;
        assertEquals(expected.get(0).getSecond(), subtitle.getText().toString());
    }

    private static boolean allLoaded(ItemListFragment sheet, int count) {
        for (int i = 0; i < count; i++) {
            // An empty subtitle counts as not yet loaded, so an entry whose loaded text is itself
            // empty keeps this false until the polling runs out.
            if (sheet.getAdapter().getItem(i).getSubtitle().length() == 0) {
                return false;
            }
        }
        return true;
    }
}
