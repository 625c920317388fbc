/*
 * A one-step suspend function with no parameters, written as an explicit state machine. The first
 * run sets the state to 1 before suspending in a 700 ms delay. On resume, state 1 only checks the
 * passed result and the function returns TRUE.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Waits 700 ms, then reports success.
public final class ItemLoader extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         LazyFactory.throwOnFailure(result);
         // State must change before the delay call: the resumed continuation re-enters
         // invokeSuspend, and it has to land in case 1, not start a second delay.
         this.state = 1;
         if (LazyFactory.delay(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         LazyFactory.throwOnFailure(result);
         break;
      default:
         // No path sets any state other than 0 or 1, so reaching this means the instance was
         // resumed outside its normal sequence.
         throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 44));
      }

      return Boolean.TRUE;
   }

   public ItemLoader(Continuation<? super ItemLoader> completion) {
      super(1, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ItemLoader((Continuation) completion);
   }

   @Override
   public final Object invoke(Continuation<? super Boolean> completion) {
      // Work always runs on a copy made by create, so this instance's state stays at 0 and it can
      // be invoked again.
      return ((ItemLoader) (Object) this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }
}
