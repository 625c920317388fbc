package app.wrap.consumer;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import events.callback.Consumer2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Forwards every value except the first one to the delegate. */
public final class OnceConsumer<T> implements Consumer2<T> {

  private final Consumer2<T> delegate;
  // true until the first value has been dropped
  private final AtomicBoolean notified;

  /** Creates a new OnceConsumer that wraps the given delegate Consumer. */
  public OnceConsumer(Consumer2<T> delegate) {
    Intrinsics.checkNotNullParameter(delegate, StringDecoder.decode(new byte[]{}, 91));
    this.delegate = delegate;
    this.notified = new AtomicBoolean(true);
  }

  @Override
  public void accept(T t) {
    if (!notified.getAndSet(false)) {
      delegate.accept(t);
    }
  }
}
