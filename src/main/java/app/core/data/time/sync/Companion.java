/*
 * Supplies, as a shared no-argument function, the lazy initializer that builds the single
 * ListObserver through its marker constructor.
 */
package app.core.data.time.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Companion extends Lambda<ListObserver> implements Function0<ListObserver> {
  public static final Companion INSTANCE = new Companion();

  @Override
  public final ListObserver invoke() {
    return new ListObserver(null);
  }

  public Companion() {
    super(0);
  }
}
