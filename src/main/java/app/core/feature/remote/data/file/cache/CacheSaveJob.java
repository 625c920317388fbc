/*
 * Serializes a model's item collection to JSON and writes it to a per-channel cache file,
 * returning whether the write succeeded. ConfigRepository runs it on the IO dispatcher from
 * writeCache. The job reads the model and repository captured at construction and asks the
 * repository for the file keyed by the channel's second value. It then hands the JSON text to
 * TextFiles.
 */
package app.core.feature.remote.data.file.cache;

import app.core.sdk.feed.source.model.StringPair;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TextFiles;
import com.app.content.api.model.BaseModel;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Collection;

public final class CacheSaveJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    /**
     * This is the coroutine state. This job never suspends, so only state 0 is valid, and any
     * other value is rejected at the top of invokeSuspend.
     */
    public int label;
    public final BaseModel model;
    public final ConfigRepository repository;

    public CacheSaveJob(BaseModel baseModel, ConfigRepository configRepository,
            Continuation<? super CacheSaveJob> continuation) {
        super(2, (Continuation) continuation);
        this.model = baseModel;
        this.repository = configRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh job carrying the same model and repository, so the
        // label of an instance that already ran is not reused.
        return (Continuation<Unit>) (Continuation) new CacheSaveJob(this.model, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((CacheSaveJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 8));
        }
        LazyFactory.throwOnFailure(obj);
        Collection items = this.model.getItems();
        boolean z = false;
        // Missing or empty items and a missing channel both return false without touching disk, so
        // callers cannot tell these cases from a failed write.
        if (items == null || items.isEmpty()) {
            return false;
        }
        StringPair pickerState = this.model.getChannel();
        if (pickerState == null) {
            return false;
        }
        String json = JsonUtils.INSTANCE.toJson(items);
        // A null JSON result leaves z false. Otherwise the result is whatever writeFile reports
        // for the path.
        if (json != null) {
            File cacheFile = ConfigRepository.access$getCacheFile(this.repository, pickerState.getSecond());
            TextFiles localStore = TextFiles.INSTANCE;
            String path = cacheFile.getPath();
            z = localStore.writeFile(path, json);
        }
        return z;
    }
}
