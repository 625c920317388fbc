/*
 * Shows a tabbed pager of sections for one page. initData reads a position and a URL from the
 * arguments, registers the URL with LifecycleDispatcher and asks the PageStore view model to load
 * that position. The view model's pages LiveData feeds handleResult. It hides the progress bar,
 * then either fills the lazily built TabPagerAdapter and labels the tabs, or shows the error view
 * when nothing has been loaded yet. The URL is passed to every child page the adapter builds, and
 * to the dispatcher on resume and when the view is destroyed.
 */
package app.feature.reader.pages.list.store.viewmodel;

import com.app.common.base.binding.BaseBindingFragment;
import app.core.base.diagnostics.logging.LogWriter;
import app.sdk.core.feature.config.SessionConfig;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.sdk.feed.source.model.StringPair;
import core.remote.sync.model.Tagged;
import app.core.feature.page.ui.list.fragment.IntParser;
import app.client.ui.main.databinding.TabsLayoutBinding;
import app.main.ui.home.binding.BinderRegistry;
import app.main.ui.home.binding.LifecycleDispatcher;
import app.core.network.service.session.SessionManager;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.common.base.strings.StringConcat;
import app.main.common.model.content.item.SectionTitle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class TabsFragment
    extends BaseBindingFragment<TabsLayoutBinding, PageStore> {

    public static final String FACTORY = com.strings.codec.StringDecoder.decode(new byte[]{}, 182);

    private static final String KEY_SOURCE = com.strings.codec.StringDecoder.decode(new byte[]{}, 137);

    private static final String KEY_CATEGORY = com.strings.codec.StringDecoder.decode(new byte[]{}, 134);

    /**
     * Page index sent to loadPage. It stays -1 until initData runs and becomes 0 when there are no
     * arguments.
     */
    private int position = -1;
    /**
     * Holds the empty string, never null, when the argument is missing.
     */
    private String pageUrl = "";
    // The pager adapter is created lazily on first access.
    private final Lazy repository = LazyFactory.lazy(new AdapterFactory());

    @Override
    public void bindListeners() {
        // Observing with the view lifecycle owner stops delivery after onDestroyView, so
        // handleResult never touches a released binding.
        getViewModel().getPages().observe(
            getViewLifecycleOwner(),
            result -> observeResult(this, result)
        );
    }

    /**
     * Static bridge used by the observer lambda; it only forwards to handleResult.
     */
    private static final void observeResult(TabsFragment fragment, Tagged<List<StringPair>> result) {
        fragment.handleResult(result);
    }

    /**
     * Walks tabs 0 to count-1. Where the adapter holds an item at the same index, it sets that
     * item's first string as the tab text and a SectionTitle view as the custom view. The do-while
     * body always runs once, hence the early return when there are no tabs. With three items,
     * indices 0, 1 and 2 are labelled.
     */
    private final void setupTabs() {
        int tabCount = ((TabsLayoutBinding) getBinding()).tabLayout.getTabCount();
        if (tabCount <= 0) return;
        int index = 0;
        do {
            int idx = index++;
            TabLayout.Tab tab = ((TabsLayoutBinding) getBinding()).tabLayout.getTabAt(idx);
            if (tab != null) {
                StringPair data = null;
                List<StringPair> it = getPagerAdapter().getList();
                if (it != null) {
                    data = it.get(idx);
                }
                if (data != null) {
                    tab.setText(data.getFirst());
                    BinderRegistry binder = BinderRegistry.INSTANCE;
                    Context ctx = requireContext();
                    tab.setCustomView(binder.createTitleView(ctx, new SectionTitle(data.getFirst())));
                }
            }
        } while (index < tabCount);
    }

    private final void loadData() {
        // Logs an event joined with this fragment's toString. It then shows the progress bar (0 is
        // VISIBLE) and hides the error view (8 is GONE), so a retry starts from a clean screen.
        LogWriter.sendEvent(AppSettings.instance, TextDecoder.decode(new byte[]{}, 146), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 188), this), null, 4, null);
        ((TabsLayoutBinding) getBinding()).progressBar.setVisibility(0);
        ((TabsLayoutBinding) getBinding()).errorLayout.errorView.setVisibility(8);
        // The result arrives later through the pages observer, not as a return value.
        getViewModel().loadPage(position);
    }

    /**
     * The adapter is attached only when the first data arrives, so the pager is never bound empty;
     * later calls only swap the items.
     */
    private final void updateAdapter(List<StringPair> data) {
        if (((TabsLayoutBinding) getBinding()).viewPager.getAdapter() == null) {
            ((TabsLayoutBinding) getBinding()).viewPager.setAdapter(getPagerAdapter());
        }
        // setItems calls notifyDataSetChanged, so the linked TabLayout rebuilds its tabs for the
        // new count before setupTabs labels them.
        getPagerAdapter().setItems(data);
        setupTabs();
    }

    /**
     * The progress bar is hidden in every case. Success with non-empty data updates the adapter.
     * Success with null or empty data shows the error view only when the adapter holds no items
     * either. A failure uses the same test, so tabs already on screen stay after a failed refresh.
     */
    private final void handleResult(Tagged<List<StringPair>> result) {
        ((TabsLayoutBinding) getBinding()).progressBar.setVisibility(8);
        if (result.isSuccess()) {
            List<StringPair> items = result.getData();
            boolean isEmpty = true;
            if ((items == null || items.isEmpty())) {
                Collection<StringPair> list = getPagerAdapter().getList();
                if ((list == null || list.isEmpty())) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    ((TabsLayoutBinding) getBinding()).errorLayout.errorView.setVisibility(0);
                }
            } else {
                updateAdapter(items);
            }
        } else {
            Collection<StringPair> list = getPagerAdapter().getList();
            boolean isEmpty = true;
            if (!(list == null || list.isEmpty())) {
                isEmpty = false;
            }
            if (isEmpty) {
                ((TabsLayoutBinding) getBinding()).errorLayout.errorView.setVisibility(0);
            }
        }
    }

    /**
     * The first call builds the adapter through AdapterFactory; later calls return that same
     * instance.
     */
    private final TabPagerAdapter getPagerAdapter() {
        return (TabPagerAdapter) repository.getValue();
    }

    @Override
    public void setupViews() {
        TabLayout tabLayout = ((TabsLayoutBinding) getBinding()).tabLayout;
        ViewPager pager = ((TabsLayoutBinding) getBinding()).viewPager;
        // TabPageListener moves the pager when a tab is picked. setupWithViewPager then links the
        // pager back to the tabs and builds the tabs from the adapter.
        TabPageListener onSelectedListener = new TabPageListener(pager);
        tabLayout.addOnTabSelectedListener(onSelectedListener);
        ((TabsLayoutBinding) getBinding()).tabLayout.setupWithViewPager(((TabsLayoutBinding) getBinding()).viewPager);
        ((TabsLayoutBinding) getBinding()).errorLayout.errorView.setOnClickListener(v -> onRetryClick(this, v));
    }

    @Override
    public void initData() {
        // getInt also gives 0 when the bundle lacks the key.
        Bundle args = getArguments();
        this.position = args == null ? 0 : args.getInt(com.strings.codec.StringDecoder.decode(new byte[]{}, 125));

        Bundle args2 = getArguments();
        String string = args2 == null ? null : args2.getString(TextDecoder.decode(new byte[]{}, 78), "");
        if (string == null) string = "";
        this.pageUrl = string;
        // Registered before loading; onResume and onDestroyView pass the same URL to resume and
        // destroy.
        LifecycleDispatcher.INSTANCE.create(this.pageUrl);
        loadData();
    }

    @Override
    public int getLayoutRes() {
        return com.almighty.expert.R.layout.ecu;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LifecycleDispatcher.INSTANCE.destroy(this.pageUrl);
        // The shared session manager is reset with default arguments only when this fragment's
        // position equals the configured session id.
        if (this.position == SessionConfig.getInstance().getId()) {
            SessionManager.reset$default(SessionManager.Companion.getInstance(), null, 1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleDispatcher.INSTANCE.resume(this.pageUrl);
    }

    /**
     * Built on the child fragment manager, so pages belong to this fragment. Behavior 1
     * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) keeps only the visible page resumed.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        private List<StringPair> items;

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        public final List<StringPair> getList() {
            return this.items;
        }

        public final void setItems(List<StringPair> data) {
            this.items = data;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the shared pageUrl and its own item. The pager asks only for
            // positions below getCount, so get stays in range.
            Fragment fragment = IntParser.FACTORY.newInstance(TabsFragment.this.pageUrl, this.items == null ? null : this.items.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            List<StringPair> list = this.items;
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Static, and holds only the pager it drives.
     */
    public static final class TabPageListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager viewPager;

        public TabPageListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position;
            // A null tab is ignored and leaves the pager where it is.
            if (tab == null) {
                return;
            }
            position = tab.getPosition();
            this.viewPager.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * The Lazy delegate calls this once, on first use. getChildFragmentManager needs the fragment
     * attached, which deferring the call ensures.
     */
    private final class AdapterFactory extends Lambda<TabPagerAdapter>
            implements Function0<TabPagerAdapter> {

        @Override
        public final TabPagerAdapter invoke() {
            TabsFragment fragment = TabsFragment.this;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            return fragment.new TabPagerAdapter(childFragmentManager);
        }

        AdapterFactory() {
            super(0);
        }
    }

    /**
     * A retry repeats the whole loadData sequence.
     */
    private static final void onRetryClick(TabsFragment fragment, View view) {
        fragment.loadData();
    }

    /**
     * Repeats the lookup ViewModelProvider.get performs. The key is the default-key prefix plus
     * PageStore's canonical name. A stored PageStore is reused, so it survives configuration
     * changes, and a factory that supports requery is notified. Otherwise the factory creates one
     * and stores it under that key.
     */
    @Override
    public PageStore createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this;
        ViewModelProvider.Factory factory = new app.feature.reader.pages.list.store.viewmodel.ViewModelFactory();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        String canonicalName = PageStore.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which cannot form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageStore> modelClass = PageStore.class;
        // Reuses this fragment's instance stored under the default provider key, creating it if absent.
        String key = StringConcat.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(PageStore.class);
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        return (PageStore) viewModel;
    }

    /**
     * Shared holder for newInstance.
     */
    public static final Factory COMPANION = new Factory(null);

    public static final class Factory {
        private Factory() {}

        /**
         * The marker is ignored; this only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Passes position and category name through arguments rather than constructor parameters.
         * The system can then recreate the fragment with the same bundle.
         */
        public final TabsFragment newInstance(int position, String categoryName) {
            Bundle bundle = new Bundle();
            bundle.putInt(TextDecoder.decode(new byte[]{}, 238), position);
            bundle.putString(TextDecoder.decode(new byte[]{}, 179), categoryName);
            TabsFragment fragment = new TabsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
