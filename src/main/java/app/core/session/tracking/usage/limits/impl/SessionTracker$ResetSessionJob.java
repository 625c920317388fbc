/*
 * Coroutine body that reads an integer from the default CacheStore under SessionTracker's
 * appVersion key and writes it back plus one; SessionTracker.scheduleReset launches it.
 * invokeSuspend is a resumable state machine: label records which await it is parked at, so each
 * resumption continues after that await instead of redoing earlier steps. The read is skipped when
 * immediate is set. Both awaits go through LazyFactory.await, which either yields the value
 * directly or returns COROUTINE_SUSPENDED.
 */
package app.core.session.tracking.usage.limits.impl;

import app.cache.store.CacheStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.core.Single;

// Increments the stored counter; when immediate, counting starts again from zero.
public final class SessionTracker$ResetSessionJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Resume point: 0 before the read, 1 after the read's await, 2 after the write's await; any
    * other value throws.
    */
   public int label;
   public final boolean immediate;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((SessionTracker$ResetSessionJob) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Integer count;
      switch (this.label) {
         case 0:
            LazyFactory.throwOnFailure(result);
            if (this.immediate) {
               // Without a read, the write below stores 0 + 1, so an immediate run always leaves 1
               // in the store.
               count = new Integer(0);
            } else {
               Single single = CacheStore.INSTANCE.getDefault().getInt(SessionTracker.INSTANCE.getAppVersion(), 0);
               // Set before awaiting so that, if the await suspends, the later resumption enters
               // case 1 with the read value as result.
               this.label = 1;
               result = LazyFactory.await(single, this);
               if (result == suspended) {
                  return suspended;
               }

               count = (Integer) result;
            }
            break;
         case 1:
            LazyFactory.throwOnFailure(result);
            count = (Integer) result;
            break;
         case 2:
            LazyFactory.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 143));
      }

      // Shared by the immediate path and both read paths; for example, a stored 5 becomes 6.
      Single single = CacheStore.INSTANCE.getDefault().putInt(SessionTracker.INSTANCE.getAppVersion(), count.intValue() + 1);
      this.label = 2;
      if (LazyFactory.await(single, this) == suspended) {
         return suspended;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each invocation gets a fresh instance that carries over only immediate, so label starts
      // again at 0.
      return (Continuation<Unit>) (Continuation) new SessionTracker$ResetSessionJob(this.immediate, (Continuation) completion);
   }

   public SessionTracker$ResetSessionJob(boolean immediate, Continuation<? super SessionTracker$ResetSessionJob> completion) {
      // Arity 2 matches invoke's (scope, continuation) parameters.
      super(2, (Continuation) completion);
      this.immediate = immediate;
   }
}
