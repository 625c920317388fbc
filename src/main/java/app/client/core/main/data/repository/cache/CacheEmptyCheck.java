/*
 * Coroutine body that turns an ApiResponse<RemoteConfig2> into JSON with JsonUtils.toJson2 and
 * writes the text to PrefsStore under a fixed key, returning true. A null or empty result returns
 * false and writes nothing. invoke builds a fresh copy through create and runs it from label 0.
 */
package app.client.core.main.data.repository.cache;

import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.RemoteConfig2;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import app.prefs.PrefsStore;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Serializes the response and stores it; yields false when there is nothing to store.
public final class CacheEmptyCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    /**
     * Response given at construction; create passes it on to every new copy.
     */
    public final ApiResponse<RemoteConfig2> $response;
    public int label;

    public CacheEmptyCheck(ApiResponse<RemoteConfig2> apiResponse, Continuation<? super CacheEmptyCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the only state this body has, since it never suspends; any other label
        // reaches the exception below.
        if (this.label == 0) {
            LazyFactory.throwOnFailure(obj);
            String json2 = JsonUtils.INSTANCE.toJson2(this.$response);
            // z starts true and is cleared only for non-null, non-empty JSON. For example, toJson2
            // returning "" keeps z true, so the method returns false and leaves any earlier stored
            // value in place.
            boolean z = true;
            if (json2 != null && json2.length() != 0) {
                z = false;
            }
            if (z) {
                return false;
            }
            PrefsStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, 22), json2);
            return true;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 40));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        // A new instance per call keeps label and captured state from leaking between runs.
        return ((CacheEmptyCheck) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheEmptyCheck(this.$response, (Continuation) continuation);
    }
}
