package app.feature.core.poll;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import app.shared.runtime.support.internal.helpers.CoroutineUtils;

public final class PollErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Long>, Throwable, Continuation<? super Unit>, Object> {
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      if (state != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 208));
      } else {
         CoroutineUtils.throwOnFailure(result);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(FlowCollector<? super Long> collector, Throwable e, Continuation<? super Unit> completion) {
      PollErrorHandler handler = new PollErrorHandler((Continuation) completion);
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public PollErrorHandler(Continuation<? super PollErrorHandler> completion) {
      super(3, (Continuation) completion);
   }
}
