/*
 * Forwards each Android application callback to an AppDelegate that subclasses supply through
 * createDelegate, which is created lazily the first time getDelegate is called. In the normal
 * Android order, attachBaseContext reaches the delegate first, so its context setup and component
 * wiring happen before onCreate. Every other callback runs the superclass version first and then
 * passes straight to the matching delegate method.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * An abstraction of Android application.
 */
public abstract class BaseApplication extends Application {

    /** Delegate of the actual implementation.*/
    private final Lazy delegateLazy = LazyFactory.create(new Function0<AppDelegate>() {
      @Override
      public AppDelegate invoke() {
        return BaseApplication.this.createDelegate();
      }
    });
  
    /**
     * Create delegate that handles android events.
     */
    public abstract AppDelegate createDelegate();

    /**
     * Get created delegate.
     */
    public final AppDelegate getDelegate() {
      return (AppDelegate) this.delegateLazy.getValue();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing MultiDex before the delegate is first created lets createDelegate and
        // attachContext load classes from secondary dex files.
        MultiDex.install(this);
        getDelegate().attachContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDelegate().onCreate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        getDelegate().trimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        getDelegate().terminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getDelegate().lowMemory();
    }
}
