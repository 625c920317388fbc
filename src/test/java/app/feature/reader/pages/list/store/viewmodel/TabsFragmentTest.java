package app.feature.reader.pages.list.store.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.feature.page.ui.list.fragment.IntParser;
import app.core.sdk.feed.source.model.StringPair;
import core.remote.sync.model.Tagged;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browsing content tabs: a category's channels (from its PageStore) become the tabs, the pager gives one
 * channel list page (IntParser) per tab, and picking a tab turns the pager to that page. The tabs page
 * itself stops while inflating: its layout's included error bar is named by a hidden string, so the
 * binding gets no error bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TabsFragmentTest {

    @Test
    public void channelsBecomeOneListPagePerTabAndATabTurnsThePager() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageStore store = new ViewModelFactory().create(PageStore.class);
        store.loadPage(0);
        long end = System.currentTimeMillis() + 5000;
        while (store.getPages().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Tagged<List<StringPair>> tabs = store.getPages().getValue();
        List<StringPair> channels = tabs.getData();

        TabsFragment.TabPagerAdapter adapter =
                TabsFragment.COMPANION.newInstance(0, "").new TabPagerAdapter(activity.getSupportFragmentManager());
        adapter.setItems(channels);
        assertEquals(12, adapter.getCount());
        Fragment page = adapter.getItem(3);
        assertTrue(page instanceof IntParser);
        Bundle args = page.requireArguments();
        boolean holdsChannel = false;
        for (String key : args.keySet()) {
            holdsChannel |= channels.get(3).equals(args.get(key));
        }
        assertTrue(holdsChannel);

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(adapter);
        TabLayout tabLayout = new TabLayout(activity);
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        new TabsFragment.TabPageListener(pager).onTabSelected(tabLayout.getTabAt(5));
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void tabsPageStopsOnItsHiddenErrorBarInclude() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Throwable stop = null;
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, TabsFragment.COMPANION.newInstance(0, "")).commitNow();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(stop);
        assertTrue(String.valueOf(stop), stop instanceof NullPointerException);
        boolean inTabsBinding = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inTabsBinding |= frame.getClassName().endsWith("ViewPagerTabsBindingImpl");
        }
        assertTrue(inTabsBinding);
    }

    @Test
    public void tabsPagesOfTwoCategoriesKeepTheirOwnStore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabsFragment first = TabsFragment.COMPANION.newInstance(0, "");
        TabsFragment second = TabsFragment.COMPANION.newInstance(2, "");
        activity.getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .add(first, "first").setMaxLifecycle(first, Lifecycle.State.CREATED)
                .add(second, "second").setMaxLifecycle(second, Lifecycle.State.CREATED).commitNow();

        assertNotSame(first.getViewModel(), second.getViewModel());
    }
}
