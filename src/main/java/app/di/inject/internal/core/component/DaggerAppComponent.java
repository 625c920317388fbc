/*
 * Builds the application-wide object graph from one AppComponent2 module. The Builder checks that
 * a module was given, initialize wraps one factory per binding in DoubleCheck, and each
 * AppComponent accessor returns its wrapper's value. Nothing is fetched at build time: each object
 * comes from the module on first access, and the same instance is returned afterwards. The
 * settings binding depends on the Application binding, so providers are assigned in dependency
 * order.
 */
package app.di.inject.internal.core.component;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.lifecycle.AppDelegate;
import app.lifecycle.ForegroundAware;
import app.di.inject.internal.core.storage.DataStore;
import com.google.gson.Gson;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppDelegate> appConfigProvider;

  private Provider<Context> contextProvider;

  private Provider<HandlerThread> handlerThreadProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ForegroundAware> appStatusProvider;

  private Provider<DataStore> settingsProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerAppComponent(AppComponent2 appComponent2Param) {

    initialize(appComponent2Param);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider memoizes: the first get runs the factory, later gets return that
   * instance; a null check failing inside a factory reaches the accessor's caller.
   */
  private void initialize(final AppComponent2 appComponent2Param) {
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appComponent2Param));
    this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(appComponent2Param));
    this.contextProvider = DoubleCheck.provider(ContextProvider.of(appComponent2Param));
    this.handlerThreadProvider = DoubleCheck.provider(HandlerThreadFactory.create(appComponent2Param));
    this.handlerProvider = DoubleCheck.provider(HandlerProvider.of(appComponent2Param));
    this.appStatusProvider = DoubleCheck.provider(AppStatusFactory.create(appComponent2Param));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appComponent2Param));
    // Uses applicationProvider, so it must stay after that field is assigned; placed earlier it
    // would pass null into SettingsFactory and fail on the first settings call.
    this.settingsProvider = DoubleCheck.provider(SettingsFactory.create(appComponent2Param, applicationProvider));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public void inject(AppDelegate appDelegate) {
    // No members to inject.
  }

  @Override
  public ForegroundAware getAppStatus() {
    return appStatusProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public AppDelegate appConfig() {
    return appConfigProvider.get();
  }

  @Override
  public HandlerThread handlerThread() {
    return handlerThreadProvider.get();
  }

  @Override
  public Handler handler() {
    return handlerProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public DataStore settings() {
    return settingsProvider.get();
  }

  public static final class Builder {
    private AppComponent2 appComponent2;

    private Builder() {
    }

    /**
     * Rejects null at once; calling module again replaces the earlier module.
     */
    public Builder module(AppComponent2 module) {
      Objects.requireNonNull(module);
      this.appComponent2 = module;
      return this;
    }

    public AppComponent build() {
      // Fails here when module was never called, instead of later inside a factory.
      if (appComponent2 == null) {
        throw new IllegalStateException(
            AppComponent2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(appComponent2);
    }
  }
}
