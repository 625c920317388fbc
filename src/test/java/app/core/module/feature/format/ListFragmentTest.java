package app.core.module.feature.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.cleaner.CleanAppStart;
import app.feature.main.ui.config.models.ExtraConfig;
import app.feature.main.ui.config.models.GroupEntry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The config info list (ListFragment), shown as its sheet from an activity: fourteen rows, one a part of the config
 * profile. No profile is loaded in the tree, so each row shows the hidden "no config" text (""). The rows' own
 * formatting runs on a given profile part: a row counts its group entries by name, and a row joins its entries with
 * the counter stored under its key and its limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListFragmentTest {

    @Test
    public void sheetListsItsFourteenConfigRows() throws Exception {
        CleanAppStart.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        ListFragment sheet = ListFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "config_info");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(14, sheet.getRecyclerView().getAdapter().getItemCount());
        assertTrue(sheet.getAdapter().getItem(0) instanceof ListFragment.DelayedFormatter);
        assertTrue(sheet.getAdapter().getItem(13) instanceof ListFragment.SourceFormatter);
        ItemListFragment2.Item first = sheet.getAdapter().getItem(0);
        Object text = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ((ListFragment.DelayedFormatter) first).computeSubtitle(cont));
        assertEquals("", text.toString());
    }

    @Test
    public void groupRowCountsEntriesByName() {
        List<GroupEntry> groups = new Gson().fromJson("[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"a\"}]",
                new TypeToken<List<GroupEntry>>() { }.getType());

        Object text = new ListFragment.MapFormatter().formatItem(null, groups, null);

        assertEquals("3a2b1}", text.toString());
    }

    @Test
    public void typedRowShowsItsEntriesStoredCounterAndLimit() throws Exception {
        CleanAppStart.start();
        // the counter store keeps its values in the app's preferences (the app as the start hands it over)
        AppHolder.INSTANCE.getContext().getSharedPreferences("pref_store", Context.MODE_PRIVATE).edit()
                .putInt("counter_primary", 4).commit();
        ExtraConfig extra = new Gson().fromJson(
                "{\"typedName\":\"main\",\"typedLimit\":9,\"typedEntries\":[{\"value\":\"x\"},{\"value\":\"y\"}]}",
                ExtraConfig.class);
        ListFragment.TypedFormatter row = new ListFragment.TypedFormatter();

        Object text = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> row.formatItem(null, extra, cont));

        assertEquals("mainx, y4(9", text.toString());
    }
}
