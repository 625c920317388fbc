/*
 * Adapts AppComponent2's provideApplication to a Provider of Application. DaggerAppComponent
 * caches it and hands that same cached provider to SettingsFactory, so application() and the
 * settings store share one instance.
 */
package app.di.inject.internal.core.component;

import android.app.Application;

import com.strings.codec.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
  private final AppComponent2 component;

  public ApplicationFactory(AppComponent2 component) {
    this.component = component;
  }

  public static ApplicationFactory create(AppComponent2 component) {
    return new ApplicationFactory(component);
  }

  /**
   * Throws NullPointerException instead of returning null when the component supplies nothing.
   */
  public static Application provideApplication(AppComponent2 component) {
    return Objects.requireNonNull(component.provideApplication(), StringDecoder.decode(new byte[]{}, 187));
  }

  @Override
  public Application get() {
    return provideApplication(component);
  }
}
