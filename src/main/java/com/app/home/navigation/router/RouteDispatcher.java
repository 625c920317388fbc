package com.app.home.navigation.router;

import app.feature.recents.core.ExclusionConfig;
import app.feature.recents.core.CacheManager;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.garrolix.feature.ad.data.bean.AdConfigSource;
import com.app.ads.config.remote.model.AdConfigView;
import com.client.main.data.model.tabs.AppComponentHolder;
import com.app.sdk.provider.content.ListObserver;
import com.app.sdk.provider.content.Router;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.text.res.RouteMessages;
import app.lifecycle.AppHolder;
import app.binding.core.common.util.logging.Logger;
import app.support.text.codec.strings.EncodedStrings;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

/**
 * 路由执行器：根据请求参数与远程配置选择执行路线，经 ARouter 取得的路由器或工厂创建结果。
 * 向外暴露 `navigate` 入口，对内串接 `RouteStep`。
 */
public final class RouteDispatcher {

    private final AppComponentHolder.TabItem request;
    private final LifecycleOwner target;
    private final boolean trackResult;
    private final boolean isRoot;
    private final boolean forceLoad;
    private final boolean enabled;

    public RouteDispatcher(
        AppComponentHolder.TabItem request,
        LifecycleOwner target,
        boolean trackResult,
        boolean isRoot,
        boolean forceLoad,
        boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 105));
        this.request = request;
        this.target = target;
        this.trackResult = trackResult;
        this.isRoot = isRoot;
        this.forceLoad = forceLoad;
        this.enabled = enabled;
    }

    public /* synthetic */ RouteDispatcher(
        AppComponentHolder.TabItem request,
        LifecycleOwner target,
        boolean trackResult,
        boolean isRoot,
        boolean forceLoad,
        boolean enabled,
        int mask,
        kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // mask 中置位表示 forceLoad、enabled 未传入，此时取默认值 false
        this(request, target, trackResult, isRoot, (mask & 16) != 0 ? false : forceLoad, (mask & 32) != 0 ? false : enabled);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final LifecycleOwner getTarget() {
        return target;
    }

    public final boolean getTrackResult() {
        return trackResult;
    }

    public final boolean isRoot() {
        return isRoot;
    }

    public final boolean getForceLoad() {
        return forceLoad;
    }

    public final AdConfigSource findCurrentRoute() {
        RemoteConfig2 ysdk = RemoteConfig.INSTANCE.getConfig();
        return ysdk == null ? null : ysdk.getMsgConfig();
    }

    /**
     * 核心入口：根据请求参数与远程配置选择执行路线。
     * 顺序：type 校验 -> 状态检查 -> 远程路由配置 -> sdkAppid 兜底 -> 报错。
     */
    public Observable<Fragment> navigate() {
        if (request != null) {
            CharSequence type = request.getType();
            if ((type == null || type.length() == 0) && !kotlin.jvm.internal.Intrinsics.areEqual(request.getType(), EncodedStrings.decode(new byte[]{}, 203))) {
                Logger.wtf(EncodedStrings.decode(new byte[]{}, 234) + request.getType() + ']');
                io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
                    new IllegalStateException(RouteMessages.INSTANCE.getErrorMessage())
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 139));
                return observable;
            }
        }

        if (ExclusionConfig.supportsTabIds(AppHolder.INSTANCE.getApplication())) {
            ExclusionConfig.setLevelTwo(13);
            Logger.wtf(kotlin.jvm.internal.Intrinsics.stringPlus(EncodedStrings.decode(new byte[]{}, 217), RouteMessages.INSTANCE.getValue()));
            io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
                new IllegalStateException(RouteMessages.INSTANCE.getErrorMessage())
            );
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 154));
            return observable;
        }
        if (ExclusionConfig.controlEffective()) {
            ExclusionConfig.setLevelThree(13);
            Logger.wtf(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 5), RouteMessages.INSTANCE.getDetail()));
            io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
                new IllegalStateException(RouteMessages.INSTANCE.getErrorMessage())
            );
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 236));
            return observable;
        }
        if (ExclusionConfig.supportsStatusIds()) {
            ExclusionConfig.setLevelOne(13);
            Logger.wtf(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 195), RouteMessages.INSTANCE.getTitle()));
            io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
                new IllegalStateException(RouteMessages.INSTANCE.getErrorMessage())
            );
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 146));
            return observable;
        }

        AdConfigSource supportsStatusIds = findCurrentRoute();
        if (supportsStatusIds != null) {
            CharSequence sdkType = supportsStatusIds.getSdkType();
            boolean controlEffective = sdkType != null && sdkType.length() != 0;
            if (controlEffective) {
                return supportsStatusIds.isSdkKindOne()
                    ? ((RouteStep) (new RouteStep(target, new AdConfigView(supportsStatusIds), trackResult))).execute()
                    : (supportsStatusIds.isSdkKindTwo()
                        ? this.dispatchRoute(supportsStatusIds, trackResult)
                        : this.dispatchRoute(supportsStatusIds, trackResult));
            }
        }

        if (request != null) {
            CharSequence sdkAppid = request.getSdkAppid();
            if ((sdkAppid != null && sdkAppid.length() != 0) || kotlin.jvm.internal.Intrinsics.areEqual(request.getType(), StringDecoder.decode(new byte[]{}, 117))) {
                Logger.info(EncodedStrings.decode(new byte[]{}, 102));
                AdConfigSource it = new AdConfigSource();
                it.setSdkType(EncodedStrings.decode(new byte[]{}, 201));
                return dispatchRoute(it, trackResult);
            }
        }

        io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
            new IllegalStateException(
                StringDecoder.decode(new byte[]{}, 228) + (supportsStatusIds == null ? null : supportsStatusIds.getSdkType()) + ']'
            )
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode(new byte[]{}, 195));
        return observable;
    }

    /**
     * 通过 `Lazy` 提供的工厂创建结果：
     * - 工厂缺失、创建时抛出异常或结果为空时发出错误；
     * - 否则发出创建的结果。
     */
    private final io.reactivex.rxjava3.core.Observable<Fragment> dispatchRoute(AdConfigSource route, boolean trackResult) {
        try {
            Fragment candidate = null;
            try {
                BiFunction<Integer, Lazy.Factory, Fragment> function = Lazy.INSTANCE.get();
                if (function != null) {
                    Integer index = this.isRoot ? 0 : 1;
                    Lazy.Factory factory = new Lazy.Factory(route, trackResult, forceLoad);
                    factory.setFlag(isEnabled());
                    candidate = function.apply(index, factory);
                }
            } catch (Exception e) {
                // 创建失败按空结果处理
            }
            if (candidate != null) {
                io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.just(candidate);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode(new byte[]{}, 132));
                return observable;
            }

            io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(
                new IllegalStateException(kotlin.jvm.internal.Intrinsics.stringPlus(EncodedStrings.decode(new byte[]{}, 206), Boolean.valueOf(isRoot)))
            );
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 236));
            return observable;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 经 ARouter 取得 `Router`，按路由配置创建结果流；trackResult 为真时每个结果再交给 `Router` 处理。
     */
    public static final class RouteStep {
        private final LifecycleOwner target;
        private final AdConfigView route;
        private final boolean trackResult;

        public RouteStep(LifecycleOwner target, AdConfigView route, boolean trackResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, EncodedStrings.decode(new byte[]{}, 178));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, StringDecoder.decode(new byte[]{}, 128));
            this.target = target;
            this.route = route;
            this.trackResult = trackResult;
        }

        public final LifecycleOwner getTarget() {
            return target;
        }

        public io.reactivex.rxjava3.core.Observable<Fragment> execute() {
            Logger.getLogger(EncodedStrings.decode(new byte[]{}, 8))
                .verboseMessage(kotlin.jvm.internal.Intrinsics.stringPlus(EncodedStrings.decode(new byte[]{}, 87), route));

            Object yyRouter = ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, 36))
                .navigation();
            if (!(yyRouter instanceof Router)) {
                yyRouter = null;
            }
            Router router = (Router) yyRouter;
            if (router == null) {
                io.reactivex.rxjava3.core.Observable<Fragment> observable = io.reactivex.rxjava3.core.Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 169)));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode(new byte[]{}, 42));
                return observable;
            }
            router.setup(
                AppHolder.INSTANCE.getApplication(),
                route.getStyleName(),
                route.getMinIntervalText(),
                route.getMaxIntervalText(),
                CacheManager.INSTANCE.getMarkerFileName()
            );

            ListObserver creator = router.createRoute(
                route.getWrapped(),
                route.getAdSlotText(),
                route.getAdRateText(),
                route.getAdLabelText(),
                route.getAdStyleText(),
                route.getHighAdFasText()
            );
            creator.setTarget(target);
            io.reactivex.rxjava3.core.Observable<Fragment> observable = creator.observe();
            if (trackResult) {
                observable = observable.map((Function<Fragment, Fragment>) it -> applyResultHook(router, it));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, EncodedStrings.decode(new byte[]{}, 197));
            }

            return observable;
        }

        private static final Fragment applyResultHook(Router router, Fragment fragment) {
            Fragment ret = fragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ret, StringDecoder.decode(new byte[]{}, 169));
            return router.resolve(ret);
        }
    }
}
