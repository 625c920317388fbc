package app.feature.recents.core;

import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * 异步创建/删除缓存标记文件。
 */
public final class MarkerFileWriter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final File cacheDir;
    public final boolean createMarker;

    public MarkerFileWriter( File cacheDir,  boolean createMarker, Continuation<? super MarkerFileWriter> completion) {
        super(2, (Continuation) completion);
        this.cacheDir = cacheDir;
        this.createMarker = createMarker ;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label != 0) {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 19));
            }

            LazyFactory.throwOnFailure(result);
            if (!this.cacheDir.exists()) {
                this.cacheDir.mkdirs();
            }

            File markerFile = new File(this.cacheDir, CacheManager.INSTANCE.getMarkerFileName());
            if (this.createMarker) {
                if (!markerFile.exists()) {
                    markerFile.createNewFile();
                }
            } else if (markerFile.exists()) {
                markerFile.delete();
            }

            if (CacheManager.getNeedsCheck().compareAndSet(false, true)) {
                CacheManager.setReady(true);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new MarkerFileWriter(this.cacheDir, this.createMarker, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((MarkerFileWriter) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
