/*
 * A coroutine body that runs one item's load, started once per item by the list fragment after its
 * adapter is attached. Label 0 calls Item.load and, if that suspends, returns COROUTINE_SUSPENDED.
 * The resumed call then takes the label 1 branch and finishes with Unit.
 */
package app.core.module.feature.format;

import app.core.module.feature.format.ItemListFragment2.Item;
import app.core.text.codec.cipher.StringCipher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemLoadCoroutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  /**
   * 0 before Item.load has been called, 1 after; any other value throws on entry.
   */
  public int label;
  public final Item item;

  @Override public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = label;
    if (i != 0) {
      if (i != 1) {
        throw new IllegalStateException(StringCipher.decode(new byte[]{},
            247));
      }
      LazyFactory.throwOnFailure(obj);
    } else {
      LazyFactory.throwOnFailure(obj);
      Item Item = item;
      label = 1;
      // The value from load is checked only for suspension; a non-suspended result is not kept.
      if (Item.load(this) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  public ItemLoadCoroutine(Item Item, Continuation<? super ItemLoadCoroutine> completion) {
    super(2, (Continuation) completion);
    item = Item;
  }

  /**
   * Each start gets a new instance for the same item, with its own label starting at 0.
   */
  @Override public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ItemLoadCoroutine(item, (Continuation) completion);
  }

  @Override public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    return ((ItemLoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(
        Unit.INSTANCE);
  }
}
