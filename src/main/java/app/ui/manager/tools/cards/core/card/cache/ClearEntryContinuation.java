/*
 * A suspendable task that runs CacheCleaner.clean() once, pauses through
 * CoroutineHelpers.delay(700L) and then completes with Boolean.TRUE. Each invoke call builds a
 * fresh instance through create, so every run starts at label 0 and the cleaner is called once per
 * invocation.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.common.util.helper.CacheCleaner;
import app.support.runtime.shared.common.coroutines.CoroutineHelpers;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ClearEntryContinuation extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Holds the resume point. 0 means the clean and delay have not run yet, 1 means execution is
     * resuming after the delay, and any other value makes invokeSuspend throw.
     */
    public int label;

   public ClearEntryContinuation(Continuation<? super ClearEntryContinuation> completion) {
      super(1, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ClearEntryContinuation((Continuation) completion);
   }

   @Override
  public final Object invoke(Continuation<? super Boolean> completion) {
      return ((ClearEntryContinuation) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            CoroutineHelpers.throwOnFailure(o);
            CacheCleaner.INSTANCE.clean();
            // This is set before the suspending delay, so a resumed run lands in case 1 and
            // returns true without cleaning a second time.
            this.label = 1;
            if (CoroutineHelpers.delay(700L, this) == COROUTINE_SUSPENDED) {
               return COROUTINE_SUSPENDED;
            }
            // When the delay completes without suspending, execution falls straight through to the
            // true result.
            break;
         case 1:
            CoroutineHelpers.throwOnFailure(o);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 62));
      }
      return Boolean.TRUE;
   }
}
