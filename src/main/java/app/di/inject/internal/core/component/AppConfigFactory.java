/*
 * Adapts AppComponent2's getApplicationProvider to a Provider of AppDelegate so DaggerAppComponent
 * can cache it; this class keeps no state and asks the component again on every get.
 */
package app.di.inject.internal.core.component;

import app.lifecycle.AppDelegate;
import com.strings.codec.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class AppConfigFactory implements Provider<AppDelegate> {
  private final AppComponent2 component;

  public AppConfigFactory(AppComponent2 component) {
    this.component = component;
  }

  public static AppConfigFactory create(AppComponent2 component) {
    return new AppConfigFactory(component);
  }

  /**
   * Throws NullPointerException when the component returns null, so a missing binding fails at
   * first use instead of spreading null.
   */
  public static AppDelegate provideAppConfig(AppComponent2 component) {
    return Objects.requireNonNull(component.getApplicationProvider(), StringDecoder.decode(new byte[]{}, 30));
  }

  @Override
  public AppDelegate get() {
    return provideAppConfig(component);
  }
}
