package app.client.main.core.work.sync;

import app.platform.common.work.base.scheduling.WorkScheduler;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.TimeUnit;

public final class OneSecondDelayTask extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;

   @Override
   public final Object invokeSuspend(Object value) {
      if(this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 23));
      } else {
         LazyFactory.throwOnFailure(value);
         WorkScheduler.schedule(HourlyRefreshTask.class, TimeUnit.SECONDS.toMillis(1L));
         return Unit.INSTANCE;
      }
   }

   public OneSecondDelayTask(Continuation<? super OneSecondDelayTask> completion) {
      super(2, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new OneSecondDelayTask((Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((OneSecondDelayTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
