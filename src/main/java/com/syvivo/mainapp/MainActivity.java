/*
 * Shows two routed fragments next to each other, sharing one lazily created web controller.
 * onCreate expects a RouteRequest in the TimedCache singleton and finishes at once if there is
 * none. Otherwise it copies the request into this activity and stores it again under another key.
 * It then adds two fragments found through ARouter to their containers. The WebViewController
 * lives in this activity's ViewModelStore and receives every activity result.
 */
package com.syvivo.mainapp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feature.browser.web.RouteNavigator;
import com.app.feature.browser.web.WebViewController;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import app.lifecycle.BaseActivity2;
import app.lifecycle.BaseFragment2;
import app.core.util.common.base.concurrent.TimedCache;

import android.content.Intent;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MainActivity extends BaseActivity2 {

    /**
     * Container view ids that receive the first and second routed fragments in showFragment.
     */
    private final int firstContainerId;
    private final int secondContainerId;
    /**
     * Lazy because getViewModelStore throws until the activity is attached to its application, and
     * that has not happened while the constructor runs.
     */
    private final Lazy viewModel;
    public boolean isReady;
    public String label;
    public String prefsName;
    public String subtitle;
    public String title;

    public MainActivity() {
        this.firstContainerId = com.almighty.expert.R.id.bsx;
        this.secondContainerId = com.almighty.expert.R.id.pmq;
        // Text fields start empty rather than null, so reads before any assignment get a usable
        // value.
        this.title = "";
        this.subtitle = "";
        this.label = "";
        this.prefsName = TextDecoder.decode(new byte[]{}, 56);
        this.viewModel = LazyFactory.lazy(new Function0<WebViewController>() {
            @Override
            public final WebViewController invoke() {
                Object result;
                ViewModelStoreOwner owner = MainActivity.this;
                ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.NewInstanceFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = WebViewController.class.getCanonicalName();
                if (canonicalName != null) {
                    Class modelClass = WebViewController.class;
                    // Uses the same key format as ViewModelProvider's get(Class). A controller
                    // already created for this activity through a default provider is therefore
                    // found and reused here.
                    String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    ViewModel model = viewModelStore.get(key);
                    if (modelClass.isInstance(model)) {
                        if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                            ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(model);
                        }
                        result = model;
                    } else {
                        // NewInstanceFactory builds the controller through its no-argument
                        // constructor. Storing it means a configuration change gets the same
                        // instance back.
                        model = viewModelFactory.create(WebViewController.class);
                        viewModelStore.put(key, model); // put() also clears the ViewModel it replaces
                        result = model;
                    }
                    Intrinsics.checkNotNullExpressionValue(result, TextDecoder.decode(new byte[]{}, 169));
                    return (WebViewController) result;
                }
                // Only reached when the class has no canonical name, which a named class such as
                // WebViewController always has.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        });
    }

    private final WebViewController getViewModel() {
        return (WebViewController) this.viewModel.getValue();
    }

    private final void showFragment(BaseFragment2 fragment, int containerId) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[]{}, 30));
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decode(new byte[]{}, 176));
        transaction.add(containerId, fragment, null);
        // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE. commitAllowingStateLoss lets the add
        // go through even after state has been saved, but the transaction is then lost if the
        // activity is later restored.
        transaction.setTransition(4099);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initContent() {
        setContentView(com.almighty.expert.R.layout.fzh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the controller whatever its requestCode, so handleFileResult must
        // ignore codes it did not start.
        getViewModel().handleFileResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimedCache.Companion timedCache = TimedCache.companion;
        timedCache.getInstance();

        String byteStringDecoder = TextDecoder.decode(new byte[]{}, 141);
        Object data = timedCache.getInstance().get(byteStringDecoder);

        // A missing entry and a value of another type are treated alike: the activity closes
        // without adding any fragment.
        RouteNavigator.RouteRequest request = data instanceof RouteNavigator.RouteRequest ? (RouteNavigator.RouteRequest) data : null;
        if (request == null) {
            finish();
            return;
        }
        request.copyTo(this);
        // Stored again under a second key, so the request stays reachable from the cache after
        // this activity has read it.
        timedCache.getInstance().put(StringDecoder.decode(new byte[]{}, 49), request);


        ARouter arouter = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(arouter, StringDecoder.decode(new byte[]{}, 116));

        // navigation() returns null when no route matches. Both fragments are resolved before
        // either is added, so a missing second route throws without leaving half the layout
        // filled. A result that is not a BaseFragment2 fails the cast.
        Object navigation = arouter.build(TextDecoder.decode(new byte[]{}, 7)).navigation();
        if (navigation != null) {
            BaseFragment2 fragment1 = (BaseFragment2) navigation;
            ARouter arouter2 = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(arouter2, StringDecoder.decode(new byte[]{}, 216));
            Object navigation2 = arouter2.build(TextDecoder.decode(new byte[]{}, 114)).navigation();
            if (navigation2 != null) {
                BaseFragment2 fragment2 = (BaseFragment2) navigation2;
                showFragment(fragment1, this.firstContainerId);
                showFragment(fragment2, this.secondContainerId);
                return;
            }
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 231));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 146));
    }
}
