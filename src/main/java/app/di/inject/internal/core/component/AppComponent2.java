/*
 * Supplies app-wide dependencies from two collaborators given at construction: an AppDelegate,
 * which yields the Application and Context, and a ForegroundAware, which is handed back as is.
 * Other values come from elsewhere: the worker thread from the AppComponentHolder singleton, a
 * main-thread Handler, a newly built Gson, and a DataStore from DataStoreFactory. Provider classes
 * such as ContextProvider and HandlerProvider call into this component.
 */
package app.di.inject.internal.core.component;

import app.pkginfo.AppComponentHolder;
import com.strings.codec.StringDecoder;
import app.lifecycle.AppDelegate;
import app.lifecycle.ForegroundAware;
import app.di.inject.internal.core.storage.DataStore;
import app.core.sdk.internal.runtime.storage.DataStoreFactory;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import runtime.jvm.internal.Preconditions;
import json.shared.holder.GsonProvider;

public final class AppComponent2 {

	private final AppDelegate applicationProvider;
	private final ForegroundAware cacheProvider;

	public AppComponent2(AppDelegate applicationProvider, ForegroundAware cacheProvider) {
		Preconditions.requireParameter(applicationProvider, com.strings.codec.StringUnpacker.unpack(new byte[]{}, 154));
		Preconditions.requireParameter(cacheProvider, StringDecoder.decode(new byte[]{}, 206));
		this.applicationProvider = applicationProvider;
		this.cacheProvider = cacheProvider;
	}
	
	public ForegroundAware getCacheProvider() {
		return cacheProvider;
	}
	
	public ForegroundAware getCache() {
		return cacheProvider;
	}
	
	/**
	 * The thread is read from the shared AppComponentHolder singleton rather than from this
	 * component's fields.
	 */
	public HandlerThread provideHandlerThread() {
		return AppComponentHolder.INSTANCE.getWorkerThread();
	}

	public Application provideApplication() {
		return applicationProvider.getApplication();
	}

	public Gson provideGson() {
		// Each call builds a fresh Gson with default settings, so the reference comparison below
		// always holds and the shared holder is overwritten on every call.
		Gson gson = new GsonBuilder().create();
		// Keep the shared holder pointing at the most recently created instance.
		if (GsonProvider.gson != gson) {
			GsonProvider.gson = gson;
		}
		Preconditions.requireResult(gson, StringDecoder.decode(new byte[]{}, 187));
		return gson;
	}

	public AppDelegate getApplicationProvider() {
		return applicationProvider;
	}

	public DataStore createDataStore(Application application) {
		Preconditions.requireParameter(application, StringDecoder.decode(new byte[]{}, 231));
		// Nothing is cached here, so each call goes through DataStoreFactory again.
		DataStore dataStore = DataStoreFactory.create(application);
		Preconditions.requireResult(dataStore, StringDecoder.decode(new byte[]{}, 212));
		return dataStore;
	}
	
	public AppDelegate getAppProvider() {
		return applicationProvider;
	}

	public Context provideContext() {
		// Context and Application both come from the delegate's getApplication, so they are the
		// same object.
		return applicationProvider.getApplication();
	}

	public Handler provideHandler() {
		// A new Handler is built on each call and bound to the main looper, so work posted to it
		// runs on the UI thread whatever thread posts it.
		return new Handler(Looper.getMainLooper());
	}

}
