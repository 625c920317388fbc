/*
 * Implements the InitPlugin lifecycle hooks for the app. Each hook passes its Application
 * argument, and initialize also its Context, to Preconditions.check with a message produced by
 * StringDecoder or StringCipher. Only initialize does further work: after both checks it stores a
 * new ExtraEntry in the AdConfigSource singleton under a key from StringCipher.
 */
package com.meldetia.init;

import com.app.web.opener.AdConfigSource;
import com.strings.codec.StringDecoder;
import app.core.base.startup.plugins.InitPlugin;
import platform.extra.impl.ExtraEntry;

import android.app.Application;
import android.content.Context;

import app.core.text.codec.cipher.StringCipher;

import runtime.jvm.internal.Preconditions;

public final class AppInitModule implements InitPlugin {
    @Override
    public void initialize(Application application, Context applicationContext, boolean foreground) {
        Preconditions.check(application, StringDecoder.decode(new byte[]{}, 207));
        Preconditions.check(applicationContext, StringDecoder.decode(new byte[]{}, 68));
        // Each call builds a fresh ExtraEntry, so a second initialize call hands put2 another
        // instance under the same key.
        AdConfigSource.INSTANCE.put2(StringCipher.decrypt(new byte[]{}, 173), new ExtraEntry());
    }

    @Override
    public void onAppCreate(Application application) {
        Preconditions.check(application, StringCipher.decrypt(new byte[]{}, 152));
    }

    @Override
    public void setPriority(Application application, int startupStage) {
        Preconditions.check(application, StringDecoder.decode(new byte[]{}, 231));
    }

    @Override
    public int getPriority() {
        // The largest possible int; how callers rank plugins by this value is decided outside this
        // class.
        return Integer.MAX_VALUE;
    }

    @Override
    public void configure(Application application, boolean runtimeThreadEnabled) {
        Preconditions.check(application, StringDecoder.decode(new byte[]{}, 127));
    }

    @Override
    public void onTerminate(Application application) {
        Preconditions.check(application, StringDecoder.decode(new byte[]{}, 67));
    }
}
