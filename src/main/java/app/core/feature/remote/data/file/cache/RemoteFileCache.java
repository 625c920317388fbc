package app.core.feature.remote.data.file.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.ViewLoader.network.DownloadService;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DigestUtil;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.FileUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TextFiles;
import app.core.text.codec.cipher.StringCipher;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

import okhttp3.ResponseBody;

public final class RemoteFileCache {

    public static final Companion Companion = new Companion(null);

    private static final Lazy<RemoteFileCache> instance = LazyFactory.lazy(InstanceFactory.INSTANCE);
    public static final String encodedValue = StringDecoder.decode(new byte[]{}, 224);
    /**
     * 服务相关
     */
    private final Lazy serviceLazy = LazyFactory.lazy(ServiceFactory.INSTANCE);

    private final File cacheFile(String fileName) {
        String hashedName = DigestUtil.INSTANCE.hashFirst(fileName);
        AppHolder appHolder = AppHolder.INSTANCE;
        return new File(getCacheDir(appHolder.getContext()), hashedName);
    }

    public static final DownloadService serviceOf(RemoteFileCache remoteFileCache) {
        return remoteFileCache.getService();
    }

    public static final Lazy getInstanceLazy() {
        return instance;
    }

    private final DownloadService getService() {
        return (DownloadService) serviceLazy.getValue();
    }

    public static final File getCachedFile(RemoteFileCache remoteFileCache, String fileName) {
        return remoteFileCache.cacheFile(fileName);
    }

    private final File getCacheDir(Context context) {
        FileUtils fileUtils = FileUtils.INSTANCE;
        return new File(fileUtils.getCacheDirectory(context), StringDecoder.decode(new byte[]{}, 171));
    }

    public Object isCached(String filename, String content, Continuation<? super Boolean> continuation) {
        return LazyFactory.withContext(Dispatchers.getIO(), new CacheCheckTask(content, this, filename, null), continuation);
    }

    public Object fetchText(String url, Continuation<? super String> continuation) {
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchTextTask(url, null), continuation);
    }

    /**
     * 读取资源
     */
    public Object readFile(String filename, Continuation<? super String> continuation) {
        return LazyFactory.withContext(Dispatchers.getIO(), new ReadFileTask(filename, null), continuation);
    }

    public static final RemoteFileCache sharedInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        private final RemoteFileCache getLazyInstance() {
            return (RemoteFileCache) RemoteFileCache.getInstanceLazy().getValue();
        }

        public final RemoteFileCache getInstance() {
            return getLazyInstance();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final class FetchTextTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
        public int label;
        final String $url;

        FetchTextTask(String url, Continuation continuation) {
            super(2, continuation);
            this.$url = url;
        }

        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            Continuation<Unit> fetchTextTask = (Continuation) new FetchTextTask($url, completion);
            return fetchTextTask;
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
            return ((FetchTextTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // label 0 starts the request, label 1 resumes with its response
            if (i == 0) {
                LazyFactory.throwOnFailure(result);
                try {
                    Deferred<ResponseBody> call = RemoteFileCache.serviceOf(RemoteFileCache.this).fetchFile($url);
                    this.label = 1;
                    result = call.await(this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            } else if (i == 1) {
                try {
                    LazyFactory.throwOnFailure(result);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return "";
                }
            } else {
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 53));
            }
            try {
                return ((ResponseBody) result).string();
            } catch (Exception e3) {
                e3.printStackTrace();
                return "";
            }
        }
    }

    private final class ReadFileTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
        public int label;
        final String $filename;

        ReadFileTask(String filename, Continuation continuation) {
            super(2, continuation);
            this.$filename = filename;
        }

        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            Continuation<Unit> readFileTask = (Continuation) new ReadFileTask($filename, completion);
            return readFileTask;
        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
            return ((ReadFileTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * 读取资源
         */
        public final Object invokeSuspend(Object result) {
            if (this.label == 0) {
                LazyFactory.throwOnFailure(result);
                File cachedFile = RemoteFileCache.getCachedFile(RemoteFileCache.this, $filename);
                TextFiles textFiles = TextFiles.INSTANCE;
                String path = cachedFile.getPath();
                return textFiles.readFile(path);
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 62));
        }
    }
}
