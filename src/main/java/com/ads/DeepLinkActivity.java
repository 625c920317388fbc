/*
 * Turns an incoming deep-link URI into in-app navigation. initContent reads the path and query
 * from the launching intent. When the path has at least three segments, it matches the second
 * segment to a ProviderType and routes straight to a fixed ARouter path. Otherwise it hands the
 * path and query to DeepLinkResolver, which calls back with a route target. Every branch except an
 * empty callback target finishes this activity, so it never stays on screen as a page of its own.
 */
package com.ads;

import app.core.feature.link.deeplink.DeepLinkResolver;
import com.quararo.common.provider.config.ProviderType;
import app.feature.recents.core.EventDispatcher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.core.common.util.logging.Logger;
import app.lifecycle.BaseActivity2;
import app.coroutine.intrinsics.RouterContext;
import app.core.util.common.base.concurrent.TimedCache;
import com.strings.codec.text.util.StringCodec;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * DeepLink 入口：路径段足够时按 providerType 直接路由，否则交给 ConfigStore 解析出目标后跳转。
 */
public final class DeepLinkActivity extends BaseActivity2 {

    /**
     * Single shared Companion instance, built through the marker constructor because the
     * no-argument constructor is private.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a tag logger and checks that it is non-null, so callers of routerOf can log
         * without a null check.
         */
        private final Logger.TagLogger createRouter() {
            Logger.TagLogger logger = Logger.getLogger(StringCodec.decode(new byte[]{}, 255));
            Intrinsics.checkNotNullExpressionValue(logger, StringCodec.decode(new byte[]{}, 161));
            return logger;
        }

        public static final Logger.TagLogger routerOf(Companion $this) {
            return $this.createRouter();
        }

        /**
         * Public entry point for building a Companion; the marker argument is ignored and the call
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initContent() {
        // The intent data is read twice, and a missing URI gives a null path and a null query
        // rather than an exception.
        Uri data = getIntent().getData();
        String path = data == null ? null : data.getPath();
        Uri data2 = getIntent().getData();
        String query = data2 == null ? null : data2.getQuery();
        // A null or empty path cannot be routed, so the activity logs an error and closes before
        // any event is sent.
        if (path == null || path.length() == 0) {
            Companion.routerOf(companion).errorMessage(StringDecoder.decode(new byte[]{}, 173));
            finish();
            return;
        }
        // An event with one key/value parameter is sent for every non-empty path, before the
        // routing branch is chosen.
        EventDispatcher.INSTANCE.sendStaticWithParams(StringCodec.decode(new byte[]{}, 117), LazyFactory.mapOf(
                new Pair<>(StringCodec.decode(new byte[]{}, 170), StringCodec.decode(new byte[]{}, 102))));
        Companion.routerOf(companion).noticeMessage(StringCodec.decode(new byte[]{}, 55) + path);
        // The segments of this list drive the choice between direct routing and resolver-based
        // routing below.
        List segment = StringsKt.split(path, new String[]{}, false, 0);
        // 至少三段路径：第二段匹配 ProviderType，第三段作为目标参数直接路由
        if (segment.size() >= 3) {
            Companion.routerOf(companion).noticeMessage(StringDecoder.decode(new byte[]{}, 63) + segment.get(1) + StringDecoder.decode(new byte[]{}, 88) + segment.get(2));
            // Only the first two entries of ProviderType.values() are compared with the second
            // segment, and the first match wins.
            ProviderType providerType = null;
            ProviderType[] values = ProviderType.values();
            int i = 0;
            while (true) {
                if (i < 2) {
                    ProviderType type = values[i];
                    if (Intrinsics.areEqual(type.getCode(), segment.get(1))) {
                        providerType = type;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // An unmatched provider code means the direct route cannot be built, so the activity
            // logs the path and finishes.
            if (providerType == null) {
                Companion.routerOf(companion).noticeMessage(Intrinsics.stringPlus(StringCodec.decode(new byte[]{}, 202), path));
                finish();
                return;
            }
            ARouter router = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{}, 44));
            // The matched provider code, the third segment and the raw query, which may be null,
            // are passed as three string extras to one route.
            router.build(StringCodec.decode(new byte[]{}, 244)).withString(StringDecoder.decode(new byte[]{}, 176), providerType.getCode()).withString(StringDecoder.decode(new byte[]{}, 153), (String) segment.get(2)).withString(StringCodec.decode(new byte[]{}, 169), query).navigation();
            finish();
            return;
        }
        // Callback given to DeepLinkResolver: invoke casts its argument to String and forwards it
        // to navigateTo.
        final class Anon extends Lambda implements Function1 {
            public Anon() {
                super(1);
            }

            public final void navigateTo(String target) {
                Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 109));
                // An empty target does nothing at all, so the activity is neither finished nor
                // navigated in that case.
                if (target.length() > 0) {
                    // A TRUE flag is stored in the shared TimedCache before navigation starts.
                    TimedCache.companion.getInstance().put(StringDecoder.decode(new byte[]{}, 248), Boolean.TRUE);
                    RouterContext router = new RouterContext(DeepLinkActivity.this);
                    Activity host = DeepLinkActivity.this;
                    Postcard withLong = router.getHost().build(target);
                    Intrinsics.checkNotNullExpressionValue(withLong, StringCodec.decode(new byte[]{}, 152));
                    // The host activity is finished before navigation, and navigation then uses
                    // the router's base context rather than the finishing activity.
                    host.finish();
                    withLong.navigation(router.getBaseContext());
                }
            }

            @Override
            public Object invoke(Object o) {
                navigateTo((String) o);
                return Unit.INSTANCE;
            }

        }

        Anon anon = new Anon();
        // The resolver receives the full path and query, and routing happens only when it invokes
        // the callback.
        DeepLinkResolver.holder.getInstance().resolve(path, query, anon);
    }

    @Override
    public void initData() {
    }
}
