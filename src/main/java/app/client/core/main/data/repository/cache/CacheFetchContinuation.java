/*
 * Coroutine body that loads JSON text from PrefsStore and parses it into an
 * ApiResponse<RuleConfig> with JsonUtils.fromJson2. A missing or empty entry yields null without
 * parsing. The generic target type comes from CacheFetchTypeToken, because the type arguments
 * would otherwise be lost to erasure. invoke builds a fresh instance through create and runs it
 * from label 0, so every call reads the store anew.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Type;

// Reads the cached response from the store and parses it; yields null when nothing is cached.
public final class CacheFetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<RuleConfig>>, Object> {
    public int label;

    public CacheFetchContinuation(Continuation<? super CacheFetchContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 does work; this body never suspends, so any other label ends in the
        // exception below.
        if (this.label == 0) {
            LazyFactory.throwOnFailure(obj);
            ApiResponse apiResponse = null;
            // The "" default makes an absent key look the same as a stored empty string; both lead
            // to a null result.
            String string = PrefsStore.INSTANCE.getString(ByteDecoder.decode(new byte[]{}, 181), "");
            boolean z2 = string.length() == 0;
            if (z2) {
                return apiResponse;
            }
            // The anonymous TypeToken subclass keeps ApiResponse<RuleConfig> with its type
            // argument at runtime, so the parser knows what element type to build.
            Type type = new CacheFetchTypeToken().getType();
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            // Throws if getType returned null, before that value could reach fromJson2.
            Intrinsics.checkNotNullExpressionValue(type, StringDecoder.decode(new byte[]{}, 129));
            // The parsed object is returned as fromJson2 gives it, with no check of its contents.
            return jsonUtils.fromJson2(string, type);
        }
        throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 3));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiResponse<RuleConfig>> continuation) {
        return ((CacheFetchContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheFetchContinuation((Continuation) continuation);
    }
}
