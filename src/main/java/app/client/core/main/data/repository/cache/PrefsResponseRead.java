package app.client.core.main.data.repository.cache;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import app.prefs.PrefsStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.lang.reflect.Type;

// Reads the response stored under the key and parses it to the given type, as CacheReadContinuation does; null when
// nothing is stored. Written for CacheRepository's advance-config and active-status copies, whose own lambdas are missing.
public final class PrefsResponseRead<T> extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super T>, Object> {
    private final String key;
    private final Type type;
    public int label;

    public PrefsResponseRead(String key, Type type, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
        this.type = type;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LazyFactory.throwOnFailure(obj);
        String json = PrefsStore.INSTANCE.getString(this.key, "");
        if (json.length() == 0) {
            return null;
        }
        return JsonUtils.INSTANCE.fromJson2(json, this.type);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super T> continuation) {
        return ((PrefsResponseRead<?>) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrefsResponseRead<T>(this.key, this.type, continuation);
    }
}
