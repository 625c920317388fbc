package app.timeout.refresh;

import app.binding.core.common.util.logging.Logger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.security.device.SecurityGuard;
import app.feature.recents.core.DeviceIdentityManager;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that runs the device identity check.
 */
public final class CheckTimeoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 5));
        }
        LazyFactory.throwOnFailure(result);
        Object returnValue;
        if (Intrinsics.areEqual(DeviceIdentityManager.INSTANCE.getIdentityStore().isVerified(), Boolean.FALSE)) {
            SecurityGuard.INSTANCE.markChecked();
            SecurityGuard.INSTANCE.reportIfMismatch();
            DeviceIdentityManager.reset();
            returnValue = Unit.INSTANCE;
        } else {
            int result2 = Logger.warn(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 28));
            returnValue = new Integer(result2);
        }
        return returnValue;
    }

    public CheckTimeoutContinuation(Continuation<? super CheckTimeoutContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (Continuation<?>) new CheckTimeoutContinuation((Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((CheckTimeoutContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
