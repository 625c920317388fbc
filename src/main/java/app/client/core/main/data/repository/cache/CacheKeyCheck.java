/*
 * Coroutine body that serializes an ApiResponse<RuleConfig> with JsonUtils.toJson2 and stores the
 * text in PrefsStore under a fixed key, yielding true. When serialization gives null or an empty
 * string, nothing is written and the result is false. Each invoke makes a new instance through
 * create and runs it once from label 0.
 */
package app.client.core.main.data.repository.cache;

import sdk.client.library.core.network.model.ApiResponse;
import app.core.module.remote.config.RuleConfig;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import app.prefs.PrefsStore;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Serializes the response and stores it; yields false when there is nothing to store.
public final class CacheKeyCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    /**
     * Captured response; create copies this reference into each new instance.
     */
    public final ApiResponse<RuleConfig> $response;
    public int label;

    public CacheKeyCheck(ApiResponse<RuleConfig> apiResponse, Continuation<? super CacheKeyCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is a single state because nothing suspends; any label other than 0 falls through
        // to the exception.
        if (this.label == 0) {
            LazyFactory.throwOnFailure(obj);
            String json2 = JsonUtils.INSTANCE.toJson2(this.$response);
            // z holds true unless the JSON is non-null and has at least one character. A null from
            // toJson2 therefore returns false and leaves the stored entry untouched.
            boolean z = true;
            if (json2 != null && json2.length() != 0) {
                z = false;
            }
            if (z) {
                return false;
            }
            // Writing happens only after the emptiness check, so a stored value is never replaced
            // by empty text.
            PrefsStore.INSTANCE.putString(ByteDecoder.decode(new byte[]{}, 152), json2);
            return true;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 111));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        // Runs a fresh instance so that label and captured state from an earlier run are not
        // reused.
        return ((CacheKeyCheck) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheKeyCheck(this.$response, (Continuation) continuation);
    }
}
