/*
 * Shows a paged list of results for a query held by a PagingViewModel, with a swipe layout that
 * can both refresh and load more. initData reads the query and label from the arguments, sets the
 * title, starts the spinner and passes both to the view model. bindListeners observes two streams:
 * nextPages results replace the adapter contents through handleRefreshResult, and prevPages
 * results are appended through updateFirst and updateLoadState. Each of these paths reports to
 * LifecycleDispatcher, keyed by the current query, and the lazily built adapter needs an attached
 * activity and a view lifecycle owner before first use.
 */
package app.core.ui.list.screens.paging;

import com.app.content.api.model.Locator;
import com.app.content.api.model.BaseModel;
import app.client.feature.search.databinding.ResultListBinding;
import app.main.ui.home.binding.BinderRegistry;
import app.main.ui.home.binding.LifecycleDispatcher;
import com.app.common.base.binding.BaseBindingFragment;
import core.remote.sync.model.Tagged;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.sdk.feed.source.model.Item;
import app.core.lib.log.settings.impl.AppSettings;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.WindowStyler;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.ThemeColors;
import app.util.strings.builder.TextBuilder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import listkit.adapter.core.binder.base.ItemAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.List;

/** 
 Fragment showing a paginated list with pull-to-refresh and load-more.
 */
public final class ResultListFragment extends BaseBindingFragment<ResultListBinding , PagingViewModel> {
    
    /**
     * Holds the factory method, reached through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
        
        // synthetic
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this only delegates to the private constructor so
            // the static field can be built.
            this();
        }
        
        /** Creates a new instance of ResultListFragment with the given query and label. */
        public final ResultListFragment newInstance(String query , String label) {
            // The query is stored even when null, while the label is stored only when non-null, so
            // a missing label later falls back to the default in initData.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[] {}, 165), query);
            if (label != null) {
                bundle.putString(
                  com.strings.codec.StringDecoder.decode(new byte[] {}, 88),
                  label);
            }
            ResultListFragment fragment = new ResultListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
    
    public static final Companion Companion = new Companion(null);
    private static final String repository = com.strings.codec.StringDecoder.decode(new byte[] {}, 209);
    private static final String viewModelLazy = com.strings.codec.StringDecoder.decode(new byte[] {}, 212);
    /**
     * On first getValue this builds the adapter, registers the item binders and then the presenter
     * binders, and the Lazy caches the result. The presenter binders receive the view lifecycle
     * owner and the query as it stands at that moment, so this must not be read before the view
     * exists.
     */
    private final Lazy argument = LazyFactory.lazy(new Function0<ItemAdapter>() {
        
        @Override
        public final ItemAdapter invoke() {
            ItemAdapter binderAdapter = new ItemAdapter(0 , null , 3);
            BinderRegistry registry = BinderRegistry.INSTANCE;
            FragmentActivity requireActivity = ResultListFragment.this.requireActivity();
            registry.registerItemBinders(requireActivity , binderAdapter);
            FragmentActivity requireActivity2 = ResultListFragment.this.requireActivity();
            LifecycleOwner viewLifecycleOwner = ResultListFragment.this.getViewLifecycleOwner();
            registry.registerPresenterBinders(requireActivity2 , viewLifecycleOwner , binderAdapter , ResultListFragment.viewModelOf(ResultListFragment.this).getQuery());
            return binderAdapter;
        }
    });
    
    /**
     * These static helpers let the listener lambdas and observers call the private instance
     * methods; a swipe refresh goes to showLoading.
     */
    private static final void onRefreshRequested(ResultListFragment fragment) {
        fragment.showLoading();
    }
    
    /**
     * The retry button closes the hosting activity rather than reloading.
     */
    private static final void onRetryClick(ResultListFragment fragment , View view) {
        fragment.finishActivity();
    }
    
    /**
     * The load-more gesture goes to hideLoading, which asks for load(false).
     */
    private static final void onLoadMoreRequested(ResultListFragment fragment) {
        fragment.hideLoading();
    }
    
    private final ItemAdapter getResultAdapter() {
        return (ItemAdapter) argument.getValue();
    }
    
    private static final void onNextResult(ResultListFragment fragment , Tagged<BaseModel> result) {
        fragment.handleRefreshResult(result);
    }
    
    public static final PagingViewModel viewModelOf(ResultListFragment fragment) {
        return fragment.getViewModel();
    }
    
    private final void hideLoading() {
        // The dispatcher flag for this query is cleared before the view model is asked to load.
        LifecycleDispatcher.INSTANCE.updateFlag(getViewModel().getQuery() , 2 , false);
        getViewModel().load(false);
    }
    
    private final void updateList(List<? extends Object> items) {
        LogWriter.infoDefault(AppSettings.instance , com.strings.codec.StringDecoder.decode(new byte[] {} , 153) ,
          com.strings.codec.StringDecoder.decode(new byte[] {} , 40) , null , 4 , null);
        // The adapter is attached only on the first replace, so the RecyclerView has no adapter
        // until a non-empty refresh result arrives.
        if (getBinding().recyclerView.getAdapter() == null) {
            getBinding().recyclerView.setAdapter(getResultAdapter());
        }
        // close the hosts held by the current items before they are replaced
        for (Object item : getResultAdapter().items) {
            // Only Locator items can carry an attachment, and items with a null attachment are
            // skipped.
            if (item instanceof Locator) {
                HostListener hostListener = ((Locator) item).getAttachment();
                if (hostListener == null) {
                    continue;
                }
                hostListener.close();
            }
        }
        // insertItems(true, ...) builds the replacement list, which setItems swaps in for the old
        // contents.
        getResultAdapter().setItems(getViewModel().insertItems(true , items));
    }
    
    private final void handleRefreshResult(Tagged<BaseModel> result) {
        // The spinner is stopped first, so it stops for both success and failure.
        getBinding().refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            BaseModel data = result.getData();
            if (data != null) {
                // The page label is set to the current query before its items are read.
                data.setLabel(getViewModel().getQuery());
            }
            List<Item> items = data == null ? null : data.getItems();
            // For a null or empty page, the empty view (0 is View.VISIBLE) is shown only when the
            // adapter holds nothing. For example, if the adapter already has 10 items and a
            // refresh returns none, those 10 stay on screen and the empty view stays gone.
            if (items == null || items.isEmpty()) {
                if (getResultAdapter().items.isEmpty()) {
                    getBinding().emptyLayout.emptyView.setVisibility(0);
                }
            }
            else {
                // A non-empty page is reordered by moveMatchingToFront and then replaces the list.
                updateList(BinderRegistry.INSTANCE.moveMatchingToFront(items));
            }
        }
        else {
            // A failure logs the error code and message, then falls back to the same empty-view
            // check as an empty page.
            LogWriter.infoDefault(AppSettings.instance , StringDecoder.decode(new byte[] {} , 63) ,
              StringDecoder.decode(new byte[] {} , 149) + result.getErrorCode() + StringDecoder.decode(new byte[] {} , 84) + result.getErrorMessage() , null , 4 , null);
            if (getResultAdapter().items.isEmpty()) {
                getBinding().emptyLayout.emptyView.setVisibility(0);
            }
        }
        // This path reports true together with the success flag, while updateFirst reports false
        // for the same query.
        LifecycleDispatcher.INSTANCE.updateState(getViewModel().getQuery() , 2 , true , result.isSuccess());
    }
    
    private final void showLoading() {
        LifecycleDispatcher.INSTANCE.updateFlag(getViewModel().getQuery() , 2 , true);
        // The empty view is hidden (8 is View.GONE). The spinner is forced on when the call came
        // from a tap on the empty view rather than a swipe, and then load(true) is requested.
        getBinding().emptyLayout.emptyView.setVisibility(8);
        if (!getBinding().refreshLayout.refreshing) {
            getBinding().refreshLayout.setRefreshing(true);
        }
        getViewModel().load(true);
    }
    
    private final void updateFirst(Tagged<BaseModel> result) {
        BaseModel data = result.getData();
        if (data != null) {
            data.setLabel(getViewModel().getQuery());
        }
        BaseModel page = result.getData();
        // A missing page passes null, which updateLoadState treats the same as an empty list.
        updateLoadState(page == null ? null : page.getItems());
        LifecycleDispatcher.INSTANCE.updateState(getViewModel().getQuery() , 2 , false , result.isSuccess());
    }
    
    private final void updateLoadState(List<? extends Object> list) {
        LogWriter.infoDefault(AppSettings.instance , com.strings.codec.StringDecoder.decode(new byte[] {} , 212) ,
          com.strings.codec.StringDecoder.decode(new byte[] {} , 116) , null , 4 , null);
        // A null or empty page sets NO_MORE. Otherwise the state returns to NORMAL and the page is
        // appended through insertItems(false, ...), leaving the existing items in place.
        if (list == null || list.isEmpty()) {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }
        else {
            getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            getResultAdapter().appendItems(getViewModel().insertItems(false , list));
        }
    }
    
    @Override
    public PagingViewModel createViewModel() {
        // The lookup rebuilds ViewModelProvider's get by hand: the store key is the default-key
        // prefix followed by the class's canonical name.
        ViewModel resultMaybe;
        ViewModelProvider.Factory factory = new PagingViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = PagingViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            Class<PagingViewModel> modelClass = PagingViewModel.class;
            String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:" , canonicalName);
            ViewModel foundModel = viewModelStore.get(key);
            // An instance already in the store is reused, so the view model's state outlives a
            // recreated fragment. isInstance is false for null, which leads to creation.
            if (modelClass.isInstance(foundModel)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(foundModel);
                }
                resultMaybe = foundModel;
            }
            else {
                ViewModel newModel = factory.create(modelClass);
                viewModelStore.put(key , newModel); // put() also clears the ViewModel it replaces
                resultMaybe = newModel;
            }
            return (PagingViewModel) resultMaybe;
        }
        // getCanonicalName returns null for local and anonymous classes, so those cannot be stored
        // under a key.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    
    @Override
    public void setupViews() {
        Window window;
        Activity activity = getActivity();
        // Full screen is applied only when the fragment is attached to an activity that has a
        // window.
        if (activity != null && (window = activity.getWindow()) != null) {
            WindowStyler.INSTANCE.setFullScreen(window);
        }
        getBinding().emptyLayout.emptyView.setVisibility(8);
        getBinding().retryButton.setOnClickListener(view -> {
            onRetryClick(this , view);
        });
        SwipeRefreshLayout layout = getBinding().refreshLayout;
        Context context = requireContext();
        Context themeContext = requireContext();
        // The spinner colour is resolved from the theme's default colour id.
        int newColor = ContextCompat.getColor(context , ThemeColors.getDefaultColorId(themeContext));
        layout.setColorSchemeColors(newColor);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The divider orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager.
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(requireContext() , 1));
        getBinding().refreshLayout.setOnRefreshListener(() -> onRefreshRequested(this));
        getBinding().refreshLayout.setOnLoadListener(() -> onLoadMoreRequested(this));
        // A tap on the empty view reloads through showLoading, the same path as a swipe refresh.
        getBinding().emptyLayout.emptyView.setOnClickListener(view -> onEmptyRetryClick(this , view));
    }
    
    private static final void onEmptyRetryClick(ResultListFragment fragment , View view) {
        fragment.showLoading();
    }
    
    @Override
    public void initData() {
        String query;
        String label;
        
        Bundle arg = getArguments();
        if (arg != null) {
            // Bundle.getString with a default returns "" for a missing key. Together with the null
            // checks, the query is never null: no arguments, or no stored value, gives "".
            label = arg.getString(com.strings.codec.StringDecoder.decode(new byte[] {} , 17) , "");
            if (label != null) {
                query = label;
            }
            else {
                query = "";
            }
        }
        else {
            query = "";
        }
        Bundle arg2 = getArguments();
        if (arg2 != null) {
            // The label follows the same rule, so the title shows "" when no label was stored.
            label = arg2.getString(com.strings.codec.StringDecoder.decode(new byte[] {} , 169) , "");
            if (label == null) {
                label = "";
            }
        }
        else {
            label = "";
        }
        getBinding().titleText.setText(label);
        // The spinner is turned on before the view model receives the query and label.
        getBinding().refreshLayout.setRefreshing(true);
        getViewModel().updateQuery(query, label);
    }
    
    private static final void onFirstResult(ResultListFragment fragment , Tagged<BaseModel> result) {
        fragment.updateFirst(result);
    }
    
    @Override
    public void bindListeners() {
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed. The unchecked casts assume each stream emits Tagged<BaseModel>.
        getViewModel().getNextPages().observe(getViewLifecycleOwner() , (Object obj) -> {
            onNextResult(this , (Tagged<BaseModel>) obj);
        });
        getViewModel().getPrevPages().observe(getViewLifecycleOwner() , (Object obj) -> {
            onFirstResult(this , (Tagged<BaseModel>) obj);
        });
    }
    
    @Override
    public
    int getLayoutRes() {
        // The layout resource used for this screen.
        return com.almighty.expert.R.layout.da0;
    }
}
