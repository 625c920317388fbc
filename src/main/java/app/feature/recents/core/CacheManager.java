package app.feature.recents.core;

import app.base.common.settings.store.AppSettings;
import app.lifecycle.AppHolder;
import app.assets.crypto.Logger;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheManager {

    private static boolean ready;
    private static boolean forced;
    private static final CoroutineScope scope = LazyFactory.createScope(CoroutineContext.Element.DefaultImpls.plus((Job) LazyFactory.createJob(null, 1, null), Dispatchers.getDefault()));
    private static final AtomicBoolean needsCheck = new AtomicBoolean(true);
    private static boolean checked;
    private static Callable<Context> contextProvider = new CacheManager.DefaultContextProvider();
    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static final AtomicBoolean getNeedsCheck() {
        return needsCheck;
    }

    private final boolean hasCacheMarker() {
        File dir = this.getContext().getExternalCacheDir();
        File cacheDir = dir;
        if (cacheDir == null) {
            Logger.info(StringDecoder.decode(new byte[]{}, 248));
            return false;
        } else if (!cacheDir.exists()) {
            return false;
        } else {
            return (new File(cacheDir, markerFileName)).exists();
        }
    }

    private final Context getContext() {
        Callable provider = contextProvider;

        Object result;
        try {
            result = provider.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        Object it = result;
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, 247));
        return (Context) it;
    }

    private static final String markerFileName = AppSettings.INSTANCE.getCacheMarkerName();

    public final void runIfNeeded(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, TextDecoder.decode(new byte[]{}, 170));
        if (this.shouldRun()) {
            block.invoke();
        }

    }

    public final String getMarkerFileName() {
        return markerFileName;
    }

    public static final void setReady(boolean value) {
        ready = value;
    }

    public final void setForced(boolean value) {
        forced = value;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isForced() {
        return forced;
    }

    // 首次调用时检查标记文件是否存在，之后沿用检查结果
    public final boolean shouldRun() {
        if (needsCheck.get() && needsCheck.compareAndSet(needsCheck.get(), false)) {
            checked = hasCacheMarker();
        }

        return checked || forced;
    }

  
    public final void ensureMarker(boolean shouldExist) {
        File dir = this.getContext().getExternalCacheDir();
        File cacheDir = dir;
        if (cacheDir == null) {
            Logger.info(StringDecoder.decode(new byte[]{}, 224));
        } else {
            LazyFactory.launch(scope, null, null, new MarkerFileWriter(cacheDir, shouldExist, null), 3, null);
        }
    }

    public final void setContextProvider(Callable<Context> provider) {
        Intrinsics.checkNotNullParameter(provider, TextDecoder.decode(new byte[]{}, 211));
        contextProvider = provider;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class DefaultContextProvider implements Callable<Context> {
        @Override
        public Context call() {
            return AppHolder.INSTANCE.getApplication();
        }
    }
}
