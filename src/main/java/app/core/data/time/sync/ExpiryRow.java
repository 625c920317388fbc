/*
 * Supplies, as a shared no-argument function, the lazy initializer that creates a new
 * ServerTimeFetcher each time it is invoked, one per ListObserver.
 */
package app.core.data.time.sync;

import app.core.sdk.base.time.ServerTimeFetcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpiryRow extends Lambda<ServerTimeFetcher> implements Function0<ServerTimeFetcher> {
  public static final ExpiryRow INSTANCE = new ExpiryRow();

  @Override
  public final ServerTimeFetcher invoke() {
    ServerTimeFetcher fetcher = new ServerTimeFetcher();
    return fetcher;
  }

  public ExpiryRow() {
    super(0);
  }
}
