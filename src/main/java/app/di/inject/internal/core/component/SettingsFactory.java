/*
 * Builds the DataStore by passing an Application to AppComponent2.createDataStore. The Application
 * comes from the provider DaggerAppComponent supplies, which is the cached application binding, so
 * the store and application() see the same instance. It is resolved only when get runs, not when
 * the factory is created.
 */
package app.di.inject.internal.core.component;

import android.app.Application;

import app.di.inject.internal.core.storage.DataStore;
import com.strings.codec.StringDecoder;

import java.util.Objects;
import javax.inject.Provider;

public final class SettingsFactory implements Provider<DataStore> {
  private final AppComponent2 component;

  private final Provider<Application> applicationProvider;

  public SettingsFactory(AppComponent2 component,
      Provider<Application> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  public static SettingsFactory create(AppComponent2 component,
      Provider<Application> applicationProvider) {
    return new SettingsFactory(component, applicationProvider);
  }

  /**
   * Callable without a provider when an Application is already at hand; a null store throws
   * NullPointerException.
   */
  public static DataStore provideSettings(AppComponent2 component, Application application) {
    return Objects.requireNonNull(component.createDataStore(application), StringDecoder.decode(new byte[]{}, 114));
  }

  @Override
  public DataStore get() {
    // The Application is fetched first, so a null Application fails in ApplicationFactory before
    // createDataStore is reached.
    return provideSettings(component, applicationProvider.get());
  }
}
