package app.client.core.main.data.repository.cache;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import app.prefs.PrefsStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Serializes the response and stores it under the key, as CacheEmptyCheck does; yields false when there is nothing to store.
// Written for CacheRepository's advance-config and active-status copies, whose own lambdas are missing.
public final class PrefsResponseWrite extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    private final String key;
    private final Object response;
    public int label;

    public PrefsResponseWrite(String key, Object response, Continuation<? super PrefsResponseWrite> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LazyFactory.throwOnFailure(obj);
        String json = JsonUtils.INSTANCE.toJson2(this.response);
        if (json == null || json.length() == 0) {
            return false;
        }
        PrefsStore.INSTANCE.putString(this.key, json);
        return true;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((PrefsResponseWrite) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrefsResponseWrite(this.key, this.response, (Continuation) continuation);
    }
}
