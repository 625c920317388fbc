/*
 * Adapts AppComponent2's provideHandlerThread to a Provider of HandlerThread, which
 * DaggerAppComponent caches so every caller gets one thread object.
 */
package app.di.inject.internal.core.component;

import android.os.HandlerThread;

import com.strings.codec.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class HandlerThreadFactory implements Provider<HandlerThread> {
  private final AppComponent2 component;

  public HandlerThreadFactory(AppComponent2 component) {
    this.component = component;
  }

  public static HandlerThreadFactory create(AppComponent2 component) {
    return new HandlerThreadFactory(component);
  }

  /**
   * Returns the thread as the module built it, since nothing here starts it; a null result throws
   * NullPointerException.
   */
  public static HandlerThread provideHandlerThread(AppComponent2 component) {
    return Objects.requireNonNull(component.provideHandlerThread(), StringDecoder.decode(new byte[]{}, 199));
  }

  @Override
  public HandlerThread get() {
    return provideHandlerThread(component);
  }
}
