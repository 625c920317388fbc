/*
 * Runs fetchData as a two-state suspend body: state 0 signs the common params, fetches the service
 * and calls fetchQsr, and state 1 takes over when that call resumes. Both paths meet in one block
 * that returns data only for the matching business code. Any exception along the way is printed
 * and becomes a null result.
 */
package app.network.api;

import app.support.text.codec.strings.EncodedStrings;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.net.signing.ApiResponse;
import app.net.signing.DeviceProfile;
import app.net.signing.QsrApi;
import app.net.signing.RequestSigner;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * fetchData 的挂起体：label==0 发起请求，label==1 处理返回结果。
 */
public final class FetchDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the request and 1 once fetchQsr has been called; any other value throws.
     */
    public int label;

    public FetchDataContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchDataContinuation(completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FetchDataContinuation) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            // result is handed to throwOnFailure before anything runs; an exception here is not
            // caught and propagates.
            LazyFactory.throwOnFailure(result);
            try {
                RequestSigner signer = RequestSigner.INSTANCE;
                String params = signer.sign(signer.buildCommonParams());

                // Inside the try, so a failure while building the service, such as a bad base URL,
                // also ends in null.
                QsrApi service = ApiClient.serviceOf(ApiClient.INSTANCE);

                // Set before the call so that a resumed invokeSuspend lands in the state-1 branch.
                this.label = 1;
                result = service.fetchQsr(params, this);
                // If fetchQsr returns without suspending, control falls through to the response
                // block with label already 1.
                if (result == suspended) return suspended;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (label == 1) {
            try {
                // A failed resume value is printed and yields null instead of propagating.
                LazyFactory.throwOnFailure(result);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            throw new IllegalStateException(EncodedStrings.decode(new byte[]{}, 43));
        }

        try {
            // A result that is not an ApiResponse makes this cast throw, and the catch below
            // returns null.
            ApiResponse response = (ApiResponse) result;

            // 业务码匹配时返回 data，否则返回 null
            if (Intrinsics.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, 84))) {
                Object data = response.getData();
                // With a matching code but null data this throws, and the catch below turns it
                // into null.
                Intrinsics.checkNotNull(data);
                return (DeviceProfile) data;
            } else return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
