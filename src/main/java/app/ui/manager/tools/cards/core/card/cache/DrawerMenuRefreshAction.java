/*
 * Suspend action that pauses for 700 ms and then reports true, without touching any other state.
 * invoke builds a new instance through create and starts it with Unit, so label always begins at 0
 * for each run.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DrawerMenuRefreshAction extends SuspendLambda
 implements Function1<Continuation<? super Boolean>, Object> {
 /**
  * Tracks the resume point: 0 on entry, 1 once the delay has been started.
  */
 public int label;

 @Override
 public final Object invokeSuspend(Object $result) {
  Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  switch (this.label) {
   case 0:{
    LazyFactory.throwOnFailure($result);
    // Must be set before delay, or a resumed call would start the delay again.
    this.label = 1;
    if (LazyFactory.delay(700L, this) == suspended) {
     // Suspension path: the caller receives the marker and the runtime resumes this method later.
     return suspended;
    }
    break;
   }
   case 1:{
    // Propagates an exception delivered with the resumed result.
    LazyFactory.throwOnFailure($result);
    break;
   }
   default:
    throw new IllegalStateException(TextDecoder.decode(new byte[]{},111));
  }
  // Both the immediate and the resumed path end here.
  return Boolean.TRUE;
 }

 @Override
 public final Continuation<Unit> create(Continuation<?> $completion) {
  return (Continuation<Unit>) (Continuation) new DrawerMenuRefreshAction((Continuation) $completion);
 }

 @Override
 public final Object invoke(Continuation<? super Boolean> p1) {
  return ((DrawerMenuRefreshAction) (Object) create(p1)).invokeSuspend(Unit.INSTANCE);
 }

 public DrawerMenuRefreshAction(Continuation<? super DrawerMenuRefreshAction> $completion) {
  super(1, (Continuation) $completion);
 }
}
