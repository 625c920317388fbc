package app.di.inject.internal.core.component;

import app.lifecycle.ForegroundAware;
import app.util.text.codec.strings.StringCodec;
import java.util.Objects;
import viewModelLazy.inject.Provider;

public final class AppStatusFactory implements Provider<ForegroundAware> {
  private final AppComponent2 component;

  public AppStatusFactory(AppComponent2 component) {
    this.component = component;
  }

  public static AppStatusFactory create(AppComponent2 component) {
    return new AppStatusFactory(component);
  }

  public static ForegroundAware provideAppStatus(AppComponent2 component) {
    return Objects.requireNonNull(component.getCacheProvider(), StringCodec.decode(new byte[]{}, 172));
  }

  @Override
  public ForegroundAware get() {
    return provideAppStatus(component);
  }
}
