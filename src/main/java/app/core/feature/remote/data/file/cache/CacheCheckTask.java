package app.core.feature.remote.data.file.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TextFiles;
import app.core.text.codec.cipher.StringCipher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class CacheCheckTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final String $content;
    public final RemoteFileCache $owner;
    public final String $filename;

    public CacheCheckTask(String content, RemoteFileCache owner, String filename, Continuation<? super CacheCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.$content = content;
        this.$owner = owner;
        this.$filename = filename;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> cacheCheckTask = (Continuation) new CacheCheckTask($content, $owner, $filename, (Continuation) completion);
        return cacheCheckTask;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((CacheCheckTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException(StringCipher.decode(new byte[]{}, 199));
        }
        LazyFactory.throwOnFailure(result);
        CharSequence sequence = $content;
        boolean z = false;
        // only non-empty content is written to the cache file
        if (sequence != null && sequence.length() != 0) {
            File cachedFile = RemoteFileCache.getCachedFile($owner, $filename);
            TextFiles textFiles = TextFiles.INSTANCE;
            String path = cachedFile.getPath();
            z = textFiles.writeFile(path, $content);
        }
        return z;
    }
}
