package app.main.module.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.bootstrap.AppBootstrap;
import app.core.cleaner.CleanAppStart;
import app.core.module.feature.format.ItemListFragment2;

/**
 * The debug info page (the route table rjyso's page), shown as its sheet from an activity: it lists its twenty rows,
 * whose titles are hidden strings (""), and the version row reads the installed package's version name and code
 * (its separator is hidden too, so they stand side by side, closed by ")").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugInfoFragmentTest {

    @Test
    public void pageListsItsRowsAndTheVersionRowShowsThePackageVersion() throws Exception {
        Application app = CleanAppStart.start();
        AppBootstrap.INSTANCE.initialize(app, null);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "2.4.1";
        info.versionCode = 57;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        DebugInfoFragment page = new DebugInfoFragment();
        page.show(activity.getSupportFragmentManager(), "debug_info");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20, page.getRecyclerView().getAdapter().getItemCount());
        ItemListFragment2.Item versionRow = page.getAdapter().getItem(2);
        assertEquals("", versionRow.getTitle().toString());
        for (int i = 0; i < 300 && versionRow.getSubtitle().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2.4.157)", versionRow.getSubtitle().toString());
    }
}
