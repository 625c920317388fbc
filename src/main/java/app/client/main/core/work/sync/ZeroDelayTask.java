package app.client.main.core.work.sync;

import app.platform.common.work.base.scheduling.WorkScheduler;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.TimeUnit;

public final class ZeroDelayTask extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;

   @Override
   public final Object invokeSuspend(Object value) {
      if(this.label != 0) {
         throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 162));
      } else {
         LazyFactory.throwOnFailure(value);
         WorkScheduler.schedule(CacheSyncTask.class, TimeUnit.SECONDS.toMillis(0L));
         return Unit.INSTANCE;
      }
   }

   public ZeroDelayTask(Continuation<? super ZeroDelayTask> completion) {
      super(2, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ZeroDelayTask((Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((ZeroDelayTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
