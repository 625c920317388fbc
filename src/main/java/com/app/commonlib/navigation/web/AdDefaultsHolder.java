/*
 * Hosts a WebView inside a fragment and sets it up once the activity exists. A cached route
 * request fills in this fragment, and ARouter may supply a ServiceLookup. The lookup is searched
 * by page key for an optional WebViewListener, which is attached to the WebView together with the
 * activity's lifecycle scope. An activity-scoped WebViewController configures the WebView, handles
 * going back and restores the view from the action button. When the controller cannot go back, the
 * back callback disables itself and finishes the host activity in a coroutine. A scroll report is
 * sent once per fragment instance, and the WebView is stopped and destroyed together with the
 * fragment's view.
 */
package com.app.commonlib.navigation.web;

import app.core.common.module.databinding.WebViewBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.web.opener.AdConfigSource;
import com.app.commonlib.navigation.service.ScrollReportService;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.lifecycle.BaseActivity2;
import app.lifecycle.BaseBindingFragment;
import app.coroutine.intrinsics.RouterNavigationKt;
import app.core.util.common.base.concurrent.TimedCache;
import app.binding.core.common.util.logging.Logger;
import com.strings.codec.StringDecoder;
import com.app.feature.browser.web.ServiceLookup;
import com.app.feature.browser.web.WebViewController;
import com.app.feature.browser.web.WebViewListener;
import com.app.feature.browser.web.RouteNavigator;
import app.util.text.codec.impl.TextDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AdDefaultsHolder extends BaseBindingFragment<WebViewBinding> {

    /**
     * Not assigned in this class; it is only read in onActivityCreated, where it is passed
     * unchanged as the last argument of setupWebView.
     */
    public boolean shouldRedirect;

    /**
     * The same value is loaded into the WebView, given to the controller as its current url, and
     * sent with the scroll report.
     */
    public String url = "";

    public String pageTitle = "";

    /**
     * If this is still null or empty when onActivityCreated runs, a fallback key replaces it
     * before the service lookup.
     */
    public String pageKey = StringDecoder.decode(new byte[0], 54);

    /**
     * Stays null unless the ARouter result is a ServiceLookup. While it is null, no
     * WebViewListener is looked up or attached.
     */
    private ServiceLookup pageInfo;

    /**
     * Set to true after the first qualifying scroll and never reset, so the report is sent at most
     * once per fragment instance.
     */
    private AtomicBoolean scrollTriggered = new AtomicBoolean(false);

    /**
     * On first access this uses the activity's ViewModelStore, not the fragment's, so the
     * controller is shared by that activity and outlives this fragment's view. It calls
     * requireActivity, so it must not be read before the fragment is attached.
     */
    private final Lazy viewModel = LazyFactory.create(new Function0<WebViewController>() {
        @Override // kotlin.jvm.functions.Function0
        public final WebViewController invoke() {
            ViewModelStoreOwner owner = AdDefaultsHolder.this.requireActivity();
            ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            String canonicalName = WebViewController.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<WebViewController> modelClass = WebViewController.class;
            // Activity-scoped lookup under the default provider key; a stale instance under that key is cleared.
            String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel model = viewModelStore.get(key);
            if (modelClass.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                // NewInstanceFactory builds the controller through its no-argument constructor,
                // and the result is stored under the key so later lookups reuse it.
                model = factory.create(WebViewController.class);
                viewModelStore.put(key, model); // put() also clears the ViewModel it replaces
            }
            Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[0], 75));
            return (WebViewController) model;
        }
    });

    /**
     * Starts enabled. onRestoreSavedState registers it with this fragment as the lifecycle owner,
     * so it is active only while the fragment is at least started.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override // androidx.activity.OnBackPressedCallback
        public void handleOnBackPressed() {
            WebViewController viewModel;
            viewModel = AdDefaultsHolder.this.getViewModel();
            WebView webView = ((WebViewBinding) AdDefaultsHolder.this.getBinding()).webView;
            // A true result means the controller handled the back press inside the page, and the
            // activity stays open.
            if (viewModel.goBackIfPossible(webView)) {
                return;
            }
            // Nothing left to go back to in the page: stop intercepting and close the host activity.
            setEnabled(false);
            Logger.wtf(StringDecoder.decode(new byte[0], 198));
            FragmentActivity activity = AdDefaultsHolder.this.getActivity();
            // If the host is not a BaseActivity2, nothing is finished. Because the callback is
            // already disabled, the next back press falls through to the dispatcher's other
            // handlers.
            BaseActivity2 baseActivity = activity instanceof BaseActivity2 ? (BaseActivity2) activity : null;
            if (baseActivity == null) {
                return;
            }
            // Finishing runs as FinishActivityBlock inside the activity's own coroutine scope.
            LazyFactory.launch$default(baseActivity.getScope(), null, null, new FinishActivityBlock(baseActivity, null), 3, null);
        }
    };

    /**
     * On devices below API 23 no listener is set, so the scroll report is never sent there.
     */
    private final void setupScrollListener() {
        // View.OnScrollChangeListener exists from API 23 on.
        if (Build.VERSION.SDK_INT >= 23) {
            ((WebViewBinding) getBinding()).webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override // android.view.View.OnScrollChangeListener
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    AdDefaultsHolder.onScrollChanged(AdDefaultsHolder.this, view, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    /**
     * The action button's handler gives the current WebView back to the controller's restoreView.
     */
    private static final void onButtonClick(AdDefaultsHolder adDefaultsHolder, View view) {
        Intrinsics.checkNotNullParameter(adDefaultsHolder, TextDecoder.decode(new byte[0], 1));
        WebViewController viewModel = adDefaultsHolder.getViewModel();
        WebView webView = ((WebViewBinding) adDefaultsHolder.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[0], 219));
        viewModel.restoreView(webView);
    }

    /**
     * Example: with a screen height of 1920, the threshold is 1920*2/3 = 1280. A scrollY of 1279
     * returns early, and 1280 sends the report. Multiplying before dividing keeps integer
     * precision.
     */
    private static final void onScrollChanged(AdDefaultsHolder adDefaultsHolder, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(adDefaultsHolder, StringDecoder.decode(new byte[0], 19));
        // Reported once, after the page is scrolled past two thirds of the screen height.
        if (adDefaultsHolder.scrollTriggered.get() || scrollY < (ScreenUtils.getScreenSize(adDefaultsHolder.getActivity())[1] * 2) / 3) {
            return;
        }
        ScrollReportService navigation = (ScrollReportService) AdConfigSource.INSTANCE.getNavigation(StringDecoder.decode(new byte[0], 218));
        if (navigation != null) {
            navigation.reportScrolled(adDefaultsHolder.url);
        }
        // The flag is set even if no ScrollReportService was found, so a missing service is never
        // retried.
        adDefaultsHolder.scrollTriggered.set(true);
    }

    private final WebViewController getViewModel() {
        return (WebViewController) viewModel.getValue();
    }

    public final ServiceLookup getPageInfo() {
        return this.pageInfo;
    }

    @Override // app.lifecycle.BaseBindingFragment
    public WebViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, TextDecoder.decode(new byte[0], 16));
        WebViewBinding bind = WebViewBinding.inflateWithParent(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(new byte[0], 249));
        return bind;
    }

    public final void setPageInfo(ServiceLookup serviceLookup) {
        this.pageInfo = serviceLookup;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        RouteNavigator.RouteRequest injector = (RouteNavigator.RouteRequest) RouterNavigationKt.resolveCached(TimedCache.Companion.getInstance(), TextDecoder.decode(new byte[0], 75));
        // Without a cached request the method stops here. No url is loaded, and no click or scroll
        // listener is set.
        if (injector == null) {
            return;
        }
        injector.copyInto(this);
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, TextDecoder.decode(new byte[0], 190));
        Object navigation = router.build(StringDecoder.decode(new byte[0], 51)).navigation();
        ServiceLookup serviceLookup = navigation instanceof ServiceLookup ? (ServiceLookup) navigation : null;
        if (serviceLookup != null) {
            setPageInfo(serviceLookup);
        }
        // The controller is bound to the layout before setupWebView runs and before anything is
        // loaded.
        getBinding().setChildBinding(getViewModel());
        if (this.pageKey == null || this.pageKey.length() == 0) {
            this.pageKey = TextDecoder.decode(new byte[0], 198);
        }
        ServiceLookup lookup = this.pageInfo;
        // The page key picks which WebViewListener the lookup returns, and null is allowed
        // through.
        WebViewListener actionResult = lookup == null ? null : lookup.findService(this.pageKey);
        WebViewController viewModel = getViewModel();
        WebView webView = ((WebViewBinding) getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[0], 6));
        // Configuration happens before loadUrl at the end of the method, so the first page load
        // already uses these settings.
        viewModel.setupWebView(webView, this.pageTitle, actionResult, this.shouldRedirect);
        if (actionResult != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, TextDecoder.decode(new byte[0], 203));
            FragmentActivity ownerActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(ownerActivity, TextDecoder.decode(new byte[0], 22));
            WebView webView2 = ((WebViewBinding) getBinding()).webView;
            Intrinsics.checkNotNullExpressionValue(webView2, StringDecoder.decode(new byte[0], 162));
            // The listener receives the activity's lifecycle scope, not the fragment's, so its
            // coroutines follow the activity's lifetime.
            actionResult.attachWebView(activity, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ownerActivity), webView2);
        }
        getViewModel().setCurrentUrl(this.url);
        ((WebViewBinding) getBinding()).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AdDefaultsHolder.onButtonClick(AdDefaultsHolder.this, view);
            }
        });
        ((WebViewBinding) getBinding()).webView.loadUrl(this.url);
        // The scroll listener is added last, after the url has started loading.
        setupScrollListener();
    }

    @Override // app.lifecycle.BaseBindingFragment
    public void onRestoreSavedState(Bundle bundle) {
        super.onRestoreSavedState(bundle);
        // The back callback is registered here rather than in onActivityCreated, so back handling
        // does not depend on the early return there.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Stopping and destroying the WebView frees it with the view. Any exception is swallowed
        // so that teardown never fails.
        super.onDestroyView();
        try {
            ((WebViewBinding) getBinding()).webView.stopLoading();
            ((WebViewBinding) getBinding()).webView.destroy();
        } catch (Exception ignored) {
        }
    }

    /**
     * Intentionally empty; this fragment loads its data in onActivityCreated.
     */
    public void initData() {
    }
}
