package app.client.core.feature.session;

import sdk.core.client.api.ApiDelegate;
import com.app.sdk.core.loader.AdLoader;
import com.app.web.opener.AdConfigSource;
import app.module.common.core.interceptor.RouteInterceptor;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.binding.core.common.util.logging.Logger;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionController {

    public static final SessionController INSTANCE = new SessionController();

    private SessionController() {
    }

    private static final Lazy<RouteInterceptor> handlerHolder = LazyFactory.lazy(HandlerSupplier.INSTANCE);


    public void pause() {
        RouteInterceptor routeInterceptor = getInterceptor();
        if (routeInterceptor != null) {
            routeInterceptor.reset();
        }
    }

    public void resume() {
        RouteInterceptor routeInterceptor = getInterceptor();
        if (routeInterceptor != null) {
            routeInterceptor.prepare();
        }
    }

    public final RouteInterceptor getInterceptor() {
        return handlerHolder.getValue();
    }

    public final String getStatusText() {
        return getStatus();
    }

    public final void start(ApiDelegate api) {
        Logger.notice(StringDecoder.decode(new byte[]{}, 125));
        if (getInterceptor() != null) {
            RouteInterceptor routeInterceptor = getInterceptor();
            if (routeInterceptor.isActive()) {
                Logger.notice(ByteDecoder.decode(new byte[]{}, 200));
                stop();
                return;
            }
        }
        Logger.notice(StringDecoder.decode(new byte[]{}, 188));
        AdLoader.INSTANCE.loadAd(api);
    }

    public void stop() {
        RouteInterceptor routeInterceptor = getInterceptor();
        if (routeInterceptor != null) {
            routeInterceptor.refresh();
        }
    }

    public void reset() {
        RouteInterceptor routeInterceptor = getInterceptor();
        if (routeInterceptor != null) {
            routeInterceptor.release();
        }
    }

    public boolean isIntercepted() {
        RouteInterceptor routeInterceptor = getInterceptor();
        return Intrinsics.areEqual(routeInterceptor == null ? null : Boolean.valueOf(routeInterceptor.intercept()), Boolean.TRUE);
    }

    public boolean isActive() {
        RouteInterceptor routeInterceptor = getInterceptor();
        return Intrinsics.areEqual(routeInterceptor == null ? null : Boolean.valueOf(routeInterceptor.isActive()), Boolean.TRUE);
    }

    public String getStatus() {
        RouteInterceptor routeInterceptor = getInterceptor();
        if (routeInterceptor == null) {
            return ByteDecoder.decode(new byte[]{}, 139);
        }
        String path = routeInterceptor.getPath();
        return path != null ? path : StringDecoder.decode(new byte[]{}, 231);
    }


    public static final class HandlerSupplier extends Lambda<RouteInterceptor> implements Function0<RouteInterceptor> {
        public static final HandlerSupplier INSTANCE = new HandlerSupplier();

        public HandlerSupplier() {
            super(0);
        }

        @Override
        public final RouteInterceptor invoke() {
            return (RouteInterceptor) AdConfigSource.INSTANCE.getNavigation(ByteDecoder.decode(new byte[]{}, 126));
        }
    }
}
