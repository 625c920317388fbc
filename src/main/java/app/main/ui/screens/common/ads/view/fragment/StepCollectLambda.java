/*
 * Drains a TaskQueue and suspends until the queue's drain returns. BaseBindingFragment launches it
 * in its lifecycle scope after registering every step. label acts as a two-state machine: 0 starts
 * the drain, and 1 means the drain has resumed and the coroutine completes with Unit.
 */
package app.main.ui.screens.common.ads.view.fragment;

import app.core.util.common.base.concurrent.TaskQueue;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs the queued steps of a task queue. */
public final class StepCollectLambda
extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  /**
   * Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
   */
  public int label;
  public final TaskQueue queue;

  @Override
  public final Object invokeSuspend(final Object result) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int state = this.label;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 162));
      }
      LazyFactory.throwOnFailure(result);
    }
    else {
      LazyFactory.throwOnFailure(result);
      final TaskQueue queue = this.queue;
      this.label = 1;
      // This instance is passed as the continuation, so when drain finishes it re-enters with
      // label 1.
      if (queue.drain(this) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  public StepCollectLambda(final TaskQueue queue, final Continuation completion) {
    super(2, completion);
    this.queue = queue;
  }

  @Override
  public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
    // Each start builds a fresh instance that shares the same queue.
    return (Continuation<Unit>) (Continuation) new StepCollectLambda(this.queue, completion);
  }

  @Override
  public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> completion) {
    return ((StepCollectLambda) (Object) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
