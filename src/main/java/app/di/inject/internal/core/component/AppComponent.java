/*
 * Declares the accessors through which the program reaches shared application objects;
 * DaggerAppComponent implements each one by returning the value of a cached provider.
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

/**
 * Exposes the application-wide singletons.
 */
public interface AppComponent {
  Application application();

  /**
   * The DaggerAppComponent implementation does nothing with the argument.
   */
  void inject(AppDelegate appDelegate);

  ForegroundAware getAppStatus();

  Context getContext();
  AppDelegate appConfig();
  HandlerThread handlerThread();
  Handler handler();
  Gson gson();

  DataStore settings();
}
