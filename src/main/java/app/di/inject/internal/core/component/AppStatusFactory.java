/*
 * Adapts AppComponent2's getCacheProvider to a Provider of ForegroundAware for DaggerAppComponent,
 * which caches the first result; this class itself queries the component on every get.
 */
package app.di.inject.internal.core.component;

import app.lifecycle.ForegroundAware;
import com.strings.codec.text.util.StringCodec;
import java.util.Objects;
import javax.inject.Provider;

public final class AppStatusFactory implements Provider<ForegroundAware> {
  private final AppComponent2 component;

  public AppStatusFactory(AppComponent2 component) {
    this.component = component;
  }

  public static AppStatusFactory create(AppComponent2 component) {
    return new AppStatusFactory(component);
  }

  /**
   * A null from the component becomes a NullPointerException here, so callers of getAppStatus
   * never receive null.
   */
  public static ForegroundAware provideAppStatus(AppComponent2 component) {
    return Objects.requireNonNull(component.getCacheProvider(), StringCodec.decode(new byte[]{}, 172));
  }

  @Override
  public ForegroundAware get() {
    return provideAppStatus(component);
  }
}
