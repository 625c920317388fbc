/*
 * Shows a paged, pull-to-refresh list for one page URL inside a binding-based fragment.
 * Companion.newInstance stores the arguments, and initData reads them into pageUrl and argument.
 * The page loader comes lazily from the activity-scoped PageStore, and a first load starts only if
 * its page-flow LiveData has no value yet. Refresh and retry call prefetchPage with true, and
 * load-more calls it with false. The two LiveData streams observed in bindListeners feed
 * applyPageResult, which replaces the adapter items, and applyFirstPageResult, which appends
 * items; both report progress to LifecycleDispatcher under pageUrl.
 */
package app.core.feature.page.ui.list.fragment;

import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.lib.log.settings.impl.AppSettings;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import app.core.base.diagnostics.logging.LogWriter;
import core.remote.sync.model.Tagged;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.ThemeColors;
import com.app.common.base.binding.BaseBindingFragment;
import app.core.feature.page.databinding.ListBinding;
import com.app.content.api.model.BaseModel;
import com.app.content.api.model.Locator;
import app.main.ui.home.binding.BinderRegistry;
import app.main.ui.home.binding.LifecycleDispatcher;
import app.feature.reader.pages.list.store.viewmodel.PageStore;
import app.core.content.feed.ui.list.paging.PageLoader;
import app.feature.reader.pages.list.store.viewmodel.ViewModelFactory;
import app.core.text.codec.cipher.StringCipher;
import com.common.base.strings.StringConcat;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listkit.adapter.core.binder.base.ItemAdapter;

import java.util.List;

public final class IntParser
        extends BaseBindingFragment<ListBinding, PageStore> {

    /**
     * Shared factory instance; callers build fragments through it so the argument bundle is always
     * set.
     */
    public static final Companion FACTORY = new Companion(null);

    public static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, 92);
    private static final String KEY_SOURCE =
            StringDecoder.decode(new byte[]{}, 102);
    private static final String KEY_PARAMS =
            StringDecoder.decode(new byte[]{}, 137);

    /**
     * Starts as an empty string and is only ever assigned non-null values, so getPageUrl and the
     * LifecycleDispatcher calls never see null.
     */
    private String pageUrl = "";
    /**
     * Stays null when no parcelable was supplied; it is also the key handed to entryFor when
     * picking the loader.
     */
    private StringPair argument;
    /**
     * Cache for getRepository, null until the first call.
     */
    private PageLoader repository;

    /**
     * Bridges the page-results LiveData to applyFirstPageResult; the null check throws before any
     * UI work if a null value is emitted.
     */
    private static final void observeResult(IntParser i, Tagged<BaseModel> tagged) {
        Intrinsics.checkNotNullParameter(i, StringCipher.decode(new byte[]{}, 141));
        Intrinsics.checkNotNullExpressionValue(tagged, StringDecoder.decode(new byte[]{}, 216));
        i.applyFirstPageResult(tagged);
    }

    /** 仓库 */
    private final PageLoader getRepository() {
        // On the first call the view model supplies the loader for the current argument, and every
        // later call reuses that cached loader. initData therefore has to set argument before
        // anything calls this method.
        PageLoader pageLoader = repository;
        if (pageLoader == null) {
            pageLoader = this.getViewModel().entryFor(argument);
            repository = pageLoader;
        }
        return pageLoader;
    }

    /** 展示用适配器 */
    private final Lazy viewModelLazy;

    public IntParser() {
        final class AdapterInitializer extends Lambda<ItemAdapter>
                implements Function0<ItemAdapter> {
            @Override
            public final ItemAdapter invoke() {
                ItemAdapter result = new ItemAdapter(0,
                        null, 3);
                BinderRegistry binders = BinderRegistry.INSTANCE;
                FragmentActivity activity = IntParser.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, StringCipher.decode(new byte[]{}, 164));
                // Item binders are registered before presenter binders. The presenter binders
                // receive pageUrl as read at this moment, so the adapter must not be built before
                // initData runs.
                binders.registerItemBinders(activity, result);
                FragmentActivity activity1 = IntParser.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity1, StringDecoder.decode(new byte[]{}, 139));
                LifecycleOwner viewLifecycleOwner = IntParser.this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode(new byte[]{}, 167));
                binders.registerPresenterBinders(activity1, viewLifecycleOwner, result, IntParser.getPageUrl(IntParser.this));
                return result;
            }

            AdapterInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyFactory.create(new AdapterInitializer());
    }

    /** 展示用适配器 */
    private final ItemAdapter getAdapter() {
        // The Lazy is untyped, so the stored value is cast back to ItemAdapter.
        return (ItemAdapter) viewModelLazy.getValue();
    }

    /**
     * Marks the page as loading, hides the empty view and shows the spinner. The refreshing check
     * skips setRefreshing when the swipe gesture has already started the spinner. It then asks the
     * loader for a page with true, the same call that refresh and retry use.
     */
    private final void loadFirstPage() {
        LifecycleDispatcher.INSTANCE.updateFlag(pageUrl, 1, true);
        getBinding().emptyLayout.emptyView.setVisibility(8);
        if (!getBinding().refreshLayout.refreshing) {
            getBinding().refreshLayout.setRefreshing(true);
        }
        getRepository().prefetchPage(pageUrl, true, argument);
    }

    private final void showItems(List<? extends Object> list) {
        // i works as a flag: 1 means the list has entries, and a null or empty list clears it to
        // 0.
        int i = 1;
        LogWriter.debugDefault(AppSettings.instance, StringDecoder.decode(new byte[]{}, 211),
                StringDecoder.decode(new byte[]{}, 49), null, 4, null);
        if (list == null || list.isEmpty()) {
            i = 0;
        }
        if (i != 0) {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            ItemAdapter adapter = getAdapter();
            PageLoader pageLoader = getRepository();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringCipher.decode(new byte[]{}, 64));
            // Entries go through loadPages with false and are appended after what the adapter
            // already holds; the load state returns to NORMAL so further load-more gestures can
            // fire.
            adapter.appendItems(pageLoader.loadPages(context, false, list));
        } else {
            // An empty or null list, for example one from data with no items, switches the layout
            // to NO_MORE and leaves the adapter untouched.
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }
    }

    private final void showRefreshItems(List<? extends Object> list) {
        LogWriter.debugDefault(AppSettings.instance, StringDecoder.decode(new byte[]{}, 65),
                StringCipher.decode(new byte[]{}, 142), null, 4, null);
        // The adapter is attached to the recycler only when the first refresh result arrives, so
        // until then the recycler has no adapter.
        if (getBinding().recyclerView.getAdapter() == null) {
            getBinding().recyclerView.setAdapter(getAdapter());
        }

        // 刷新前关闭旧条目持有的宿主
        for (Object next : getAdapter().items) {
            // Only Locator entries carry an attachment, and null attachments are skipped; this
            // must run before setItems, while the old entries are still in the adapter.
            if (next instanceof Locator) {
                HostListener host = ((Locator)next).getAttachment();
                if (host != null) {
                    host.close();
                }
            }
        }
        ItemAdapter adapter = getAdapter();
        PageLoader pageLoader = getRepository();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, StringCipher.decode(new byte[]{}, 120));
        // Unlike showItems, this path calls loadPages with true and replaces the whole adapter
        // content.
        adapter.setItems(pageLoader.loadPages(context, true, list));
    }

    /**
     * Labels the data with pageUrl before showing it. Null data reaches showItems as null, which
     * sets NO_MORE. The state is then reported with false and the result's success flag.
     */
    private final void applyFirstPageResult(Tagged<BaseModel> tagged) {
        BaseModel data = tagged.getData();
        if (data != null) {
            data.setLabel(pageUrl);
        }
        BaseModel data2 = tagged.getData();
        showItems(data2 == null ? null : data2.getItems());
        LifecycleDispatcher.INSTANCE.updateState(pageUrl, 1, false, tagged.isSuccess());
    }

    private final void loadNextPage() {
        LifecycleDispatcher.INSTANCE.updateFlag(pageUrl, 1, false);
        getRepository().prefetchPage(pageUrl, false, argument);
    }

    /**
     * Always stops the spinner first, whatever the outcome. The empty view appears only when the
     * adapter is also empty, so a failed or empty refresh over 20 shown entries keeps those 20 on
     * screen. A failure is also logged with its error code and message.
     */
    private final void applyPageResult(Tagged<BaseModel> tagged) {
        getBinding().refreshLayout.setRefreshing(false);
        if (tagged.isSuccess()) {
            BaseModel data = tagged.getData();
            BaseModel data2 = tagged.getData();
            List<Item> items;
            if (data2 == null) {
                items = null;
            } else {
                items = data2.getItems();
            }
            if (data != null) {
                data.setLabel(pageUrl);
            }
            if (items == null || items.isEmpty()) {
                if (getAdapter().items.isEmpty()) {
                    getBinding().emptyLayout.emptyView.setVisibility(0);
                }
            } else {
                // moveMatchingToFront reorders the items before they replace the adapter content
                // through showRefreshItems.
                showRefreshItems(BinderRegistry.INSTANCE.moveMatchingToFront(items));
            }
        } else {
            LogWriter.debugDefault(AppSettings.instance,
                    StringCipher.decode(new byte[]{}, 117), StringCipher.decode(new byte[]{}, 138) + tagged.getErrorCode() + StringCipher.decode(new byte[]{}, 247) + tagged.getErrorMessage(),
                    null, 4, null);
            if (getAdapter().items.isEmpty()) {
                getBinding().emptyLayout.emptyView.setVisibility(0);
            }
        }
        // Reported with true here, unlike the false passed from applyFirstPageResult.
        LifecycleDispatcher.INSTANCE.updateState(pageUrl, 1, true, tagged.isSuccess());
    }

    @Override
    public void setupViews() {
        getBinding().emptyLayout.emptyView.setVisibility(8);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        int[] iArr = new int[1];
        Context context = requireContext();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 151));
        // The spinner uses a single color resolved from the theme's default color id.
        iArr[0] = ContextCompat.getColor(context, ThemeColors.getDefaultColorId(requireContext));
        swipeRefreshLayout.setColorSchemeColors(iArr);
        getBinding().recyclerView.setLayoutManager(
                new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        // 1 selects vertical dividers, matching the vertical LinearLayoutManager above.
        getBinding().recyclerView.addItemDecoration(
                new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), 1));

        final IntParser navigateFragment = this;
        // Swipe refresh, load-more and taps on the empty view all go through the static helpers
        // below. Refresh and retry both restart from the first page.
        getBinding().refreshLayout.setOnRefreshListener(()-> {
            onRefresh(navigateFragment);
        });
        getBinding().refreshLayout.setOnLoadListener(()-> {
            onLoadMore(navigateFragment);
        });
        getBinding().emptyLayout.emptyView.setOnClickListener((View.OnClickListener)(view-> {
            onRetryClick(navigateFragment, view);
        }));
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        String string = "";
        if (arguments != null) {
            // Falls back to an empty string when there are no arguments or the key is missing.
            String data = arguments.getString(StringCipher.decode(new byte[]{}, 7), "");
            if (data != null) {
                string = data;
            }
        }
        pageUrl = string;
        Bundle arguments1 = getArguments();
        argument = arguments1 == null ? null : (StringPair) arguments1.getParcelable(StringDecoder.decode(new byte[]{}, 40));
        LogWriter.debugDefault(AppSettings.instance, StringDecoder.decode(new byte[]{}, 250),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 164), this), null, 4, null);
        // Loading starts only if the loader's page flow holds no value yet. Because the store is
        // activity-scoped, a recreated view can reuse a result the loader already has instead of
        // fetching again.
        if (this.getRepository().getPageFlows().getValue() == null) {
            loadFirstPage();
        }
    }

    @Override
    public int getLayoutRes() {
        return com.almighty.expert.R.layout.cpt;
    }

    @Override
    public PageStore createViewModel() {
        // Uses the same default key scheme as ViewModelProvider.get, but against the activity's
        // ViewModelStore. Every instance of this fragment in one activity therefore shares a
        // single PageStore.
        FragmentActivity fragmentActivity = requireActivity();
        ViewModelProvider.Factory factory = new app.feature.reader.pages.list.store.viewmodel.ViewModelFactory();
        ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
        String canonicalName = PageStore.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PageStore> c = PageStore.class;
        String key = StringConcat.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // An existing PageStore is reused, and a new one is created through the factory only when
        // the slot is empty or holds another type.
        if (!c.isInstance(viewModel)) {
            viewModel = factory.create(PageStore.class);
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        } else if (factory instanceof ViewModelProvider.OnRequeryFactory) {
            ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, StringCipher.decode(new byte[]{}, 247));
        return (PageStore) viewModel;
    }

    @Override
    public void bindListeners() {
        final IntParser navigateFragment = this;
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed. getRepository here returns the loader chosen in initData only if initData ran
        // first.
        getRepository().getPageFlows().observe(
                getViewLifecycleOwner(),
                result -> {
            onPageResult(navigateFragment, result);
        });
        getRepository().getPageResults().observe(
                getViewLifecycleOwner(),
                result -> {
            observeResult(navigateFragment, result);
        });
    }

    /**
     * Static accessor that lets AdapterInitializer read the private pageUrl.
     */
    public static final String getPageUrl(IntParser i) {
        return i.pageUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of the mask marks stringPair as omitted. For example, a mask of 2 calls
         * newInstance(pageUrl, null), while 0 passes stringPair through.
         */
        public static IntParser newInstance$default(Companion companion, String pageUrl, StringPair stringPair, int binderKey, Object methodHandle) {
            if ((binderKey & 2) != 0) {
                stringPair = null;
            }
            return companion.newInstance(pageUrl, stringPair);
        }

        /**
         * pageUrl must be non-null. item is stored only when present, so initData reads argument
         * as null otherwise.
         */
        public final IntParser newInstance(String pageUrl, StringPair item) {
            Intrinsics.checkNotNullParameter(pageUrl, StringCipher.decode(new byte[]{}, 10));
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decode(new byte[]{}, 201), pageUrl);
            if (item != null) {
                bundle.putParcelable(StringCipher.decode(new byte[]{}, 97), item);
            }
            IntParser fragment = new IntParser();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Refresh gesture target; it restarts from the first page.
     */
    private static final void onRefresh(IntParser i) {
        Intrinsics.checkNotNullParameter(i, StringDecoder.decode(new byte[]{}, 120));
        i.loadFirstPage();
    }

    /**
     * Load-more target; it requests the next page without touching the empty view or the spinner.
     */
    private static final void onLoadMore(IntParser i) {
        Intrinsics.checkNotNullParameter(i, StringDecoder.decode(new byte[]{}, 113));
        i.loadNextPage();
    }

    /**
     * Tapping the empty view retries the first page; view is not used.
     */
    private static final void onRetryClick(IntParser i, View view) {
        Intrinsics.checkNotNullParameter(i, StringDecoder.decode(new byte[]{}, 204));
        i.loadFirstPage();
    }

    /**
     * Bridges the page-flow LiveData to applyPageResult, rejecting a null result first.
     */
    private static final void onPageResult(IntParser i, Tagged<BaseModel> tagged) {
        Intrinsics.checkNotNullParameter(i, StringCipher.decode(new byte[]{}, 74));
        Intrinsics.checkNotNullExpressionValue(tagged, StringDecoder.decode(new byte[]{}, 151));
        i.applyPageResult(tagged);
    }
}
