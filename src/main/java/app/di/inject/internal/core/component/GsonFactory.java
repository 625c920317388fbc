/*
 * Adapts AppComponent2's provideGson to a Provider of Gson. DaggerAppComponent caches the first
 * result, while this class queries the component on every get.
 */
package app.di.inject.internal.core.component;

import com.strings.codec.text.util.StringCodec;
import com.google.gson.Gson;

import java.util.Objects;
import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
  private final AppComponent2 component;

  public GsonFactory(AppComponent2 component) {
    this.component = component;
  }

  public static GsonFactory create(AppComponent2 component) {
    return new GsonFactory(component);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Gson provideGson(AppComponent2 component) {
    return Objects.requireNonNull(component.provideGson(), StringCodec.decode(new byte[]{}, 150));
  }

  @Override
  public Gson get() {
    return provideGson(component);
  }
}
