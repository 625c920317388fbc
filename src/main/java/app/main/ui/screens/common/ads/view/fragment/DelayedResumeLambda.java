/*
 * Waits one second, then resumes a stored Boolean continuation with TRUE. BaseBindingFragment
 * launches it from its delay step so the task queue moves on after the pause. label tracks
 * progress: 0 starts the wait, and 1 means the delay has returned.
 */
package app.main.ui.screens.common.ads.view.fragment;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Resumes the given continuation with true after one second. */
public final class DelayedResumeLambda
extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  /**
   * 0 before the delay and 1 once it has been requested; any other value makes invokeSuspend throw
   * IllegalStateException.
   */
  public int label;
  public final Continuation<Boolean> continuation;

  @Override
  public final Object invokeSuspend(final Object result) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int state = this.label;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 83));
      }
      LazyFactory.throwOnFailure(result);
    } else {
      LazyFactory.throwOnFailure(result);
      this.label = 1;
      // If delay suspends, the method returns here and is entered again with label 1, which
      // reaches the resume below after 1000 ms.
      if (LazyFactory.delay(1000L, this) == suspended) {
        return suspended;
      }
    }
    this.continuation.resumeWith(Boolean.TRUE);
    return Unit.INSTANCE;
  }

  public DelayedResumeLambda(final Continuation<? super Boolean> continuation, final Continuation<? super DelayedResumeLambda> completion) {
    super(2, (Continuation) completion);
    this.continuation = (Continuation<Boolean>) continuation;
  }

  @Override
  public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
    // Each start gets a fresh instance that shares the same target continuation.
    return (Continuation<Unit>) (Continuation) new DelayedResumeLambda(this.continuation, (Continuation) completion);
  }

  @Override
  public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> completion) {
    return ((DelayedResumeLambda) (Object) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
