/*
 * Produces the Fragment for one tab by checking the tab item, checking three ExclusionConfig
 * states, finding a RouteEntry through ARouter and asking it to navigate with the item's SDK code,
 * app id and promote id. navigate is the only public method: it returns an Observable that either
 * fails at once or emits the routed Fragment. The activity given to the constructor is both the
 * navigation host and the source of the transformer the stream is composed with.
 */
package com.app.home.navigation.router;

import com.alibaba.android.arouter.launcher.ARouter;
import app.feature.recents.core.ExclusionConfig;
import com.client.main.data.model.tabs.AppComponentHolder;
import com.app.home.route.RouteRequest;
import app.core.common.model.RouteEntry;
import com.app.home.route.api.RouteResult;
import app.binding.core.common.util.logging.Logger;
import app.lifecycle.AppHolder;
import app.lifecycle.BaseActivity2;
import com.base.core.settings.state.AppSettings;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

/**
 * TAB跳转方向管理器
 */
public final class NavigationRouter {

    private final BaseActivity2 baseActivity;
    /**
     * May be null; navigate returns an error Observable for that case instead of throwing.
     */
    private final AppComponentHolder.TabItem   tabItem;

    public NavigationRouter(BaseActivity2 activity, AppComponentHolder.TabItem item) {
        this.baseActivity = activity;
        this.tabItem      = item;
    }

    /**
     * Kept as a separate map step so routeTriple only performs the navigation call.
     */
    private static Fragment toActionResult(RouteResult result) {
        return result.getResult();
    }

    /**
     * Static, with the router passed in, so the lambda in navigate can call it. Any Throwable from
     * navigate is wrapped in a RuntimeException, which the map operator delivers downstream as
     * onError.
     */
    private static RouteResult routeTriple(RouteEntry entry, NavigationRouter router, AppComponentHolder.TabItem item) {
        try {
            return entry.navigate(router.baseActivity, new RouteRequest(item.getSdkCode(),
                    item.getSdkAppid(), item.getPromoteId()));
        } catch (Throwable e) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 180), e);
        }
    }

    /**
     * Checks run when navigate is called, not on subscription, in a fixed order: null item, type,
     * three exclusion states, then route lookup; the first failing check decides the error.
     */
    public Observable<Fragment> navigate() {
        if (tabItem == null) {
            Logger.wtf(StringDecoder.decode(new byte[]{}, 145));
            return Observable.error(new NullPointerException(AppSettings.INSTANCE.getMessage()));
        }

        // Objects.equals lets a null type reach the comparison without a NullPointerException.
        if (!Objects.equals(tabItem.getType(), StringCipher.decode(new byte[]{}, 3))) {
            Logger.wtf(StringCipher.decode(new byte[]{}, 85) + tabItem.getType() + "]");
            return Observable.error(new IllegalStateException(AppSettings.INSTANCE.getMessage()));
        }

        // Each blocked state records code 4, logs its detail and fails the stream
        if (ExclusionConfig.isSupported(AppHolder.Companion.getApplication())) {
            ExclusionConfig.setLevelTwo(4);
            Logger.wtf(StringDecoder.decode(new byte[]{}, 125) + AppSettings.INSTANCE.getSdkTag());
            return Observable.error(new IllegalStateException(AppSettings.INSTANCE.getMessage()));
        }

        if (ExclusionConfig.isDisabled()) {
            ExclusionConfig.setLevelThree(4);
            Logger.wtf(StringDecoder.decode(new byte[]{}, 57) + AppSettings.INSTANCE.getErrorCode());
            return Observable.error(new IllegalStateException(AppSettings.INSTANCE.getMessage()));
        }

        if (ExclusionConfig.isUnsupported()) {
            ExclusionConfig.setLevelOne(4);
            Logger.wtf(StringCipher.decode(new byte[]{}, 193) + AppSettings.INSTANCE.getTraceId());
            return Observable.error(new IllegalStateException(AppSettings.INSTANCE.getMessage()));
        }

        final ARouter client = ARouter.getInstance();

        // A navigation result that is null or not a RouteEntry is treated as no route.
        final Object obj = client.build(StringCipher.decode(new byte[]{}, 177)).navigation();
        final RouteEntry route;
        if (obj instanceof RouteEntry) {
            route = ((RouteEntry) obj);
        } else {
            route = null;
        }

        if (route == null) {
            return Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 140)));
        }

        final NavigationRouter finalRouter = this;
        // The activity's model provider is composed before the maps, so the routing steps run
        // inside that transformer.
        return Observable.just(tabItem)
                .compose(baseActivity.getModelProvider())
                .map(item -> routeTriple(route, finalRouter, item))
                .map(NavigationRouter::toActionResult);
    }
}
