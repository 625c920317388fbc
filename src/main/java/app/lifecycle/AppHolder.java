/*
 * Keeps one process-wide AppComponent and reads the Application and its string and text resources
 * through it. setAppProvider must run before any getter, because getAppProvider throws while
 * nothing is stored. AppProvider and ScreenUtil both reach the Application this way.
 */
package app.lifecycle;

import android.app.Application;

import app.di.inject.internal.core.component.AppComponent;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class AppHolder {
    /**
     * All three constants refer to the same single instance.
     */
    public static final AppHolder INSTANCE = new AppHolder();
    public static final AppHolder instance = INSTANCE;
    public static final AppHolder Companion = INSTANCE;

    private static AppComponent appProvider;

    private AppHolder() {

    }

    /**
     * The first non-null component stored wins and later calls leave it unchanged. The null test
     * is repeated inside the lock so that two racing callers cannot both store.
     */
    public final void setAppProvider(AppComponent appProvider) {
        Preconditions.checkNotNull(appProvider, StringDecoder.decode(new byte[]{}, 33));
        if(AppHolder.appProvider == null) synchronized (this) {
            if (AppHolder.appProvider == null) AppHolder.appProvider = appProvider;
        }
    }

    public final Application getApplication() {
        return this.getAppProvider().application();
    }

    /** The running app, whose delegate handles the app's events and intents. */
    public final BaseApplication getInstance() {
        return (BaseApplication) getApplication();
    }

    /**
     * Resolves through the Application context, so the text follows that context's current
     * configuration. A null result fails the check instead of being returned.
     */
    public final String getStringRes(int id) {
        Application application = getApplication();
        String string = application.getString(id);
        Preconditions.checkResultNotNull(string, StringDecoder.decode(new byte[]{}, 243));
        return string;
    }

    public final CharSequence getTextRes(int id) {
        Application application = getApplication();
        CharSequence text = application.getText(id);
        Preconditions.checkResultNotNull(text, StringDecoder.decode(new byte[]{}, 108));
        return text;
    }

    /**
     * Throws NullPointerException when called before setAppProvider.
     */
    public final AppComponent getAppProvider() {
        AppComponent component = appProvider;
        if (component == null) {
            Preconditions.throwNpe(StringDecoder.decode(new byte[]{}, 20));
            throw null;
        }
        return component;
    }
}
