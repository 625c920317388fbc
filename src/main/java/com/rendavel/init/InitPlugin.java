/*
 * A startup plugin that acts only when configure is called with enabled true. It then observes
 * AdConfigSource's enabled state so that a true value starts the SessionManager session. It also
 * sets the PrefsStore instance's prefs name from the config, with mode 1 and level 3. The other
 * lifecycle hooks do nothing.
 */
package com.rendavel.init;

import core.app.config.ad.AdConfigSource;
import core.framework.api.store.prefs.PrefsStore;
import app.core.ads.config.session.SessionManager;
import app.core.text.codec.cipher.StringCipher;

import android.app.Application;
import android.content.Context;

public final class InitPlugin implements app.core.base.startup.plugins.InitPlugin {

    public static final Companion Companion = new Companion();

    public static final String TAG = StringCipher.decode(new byte[]{}, 219);

    public static final class Companion {
        private Companion() {
        }
    }

    // starts the session once the config reports true
    private static final void onEnabledChanged(Boolean bool) {
        // A false value does nothing; the session is never stopped here. A null value would throw
        // when unboxed.
        if (bool.booleanValue()) {
            SessionManager.ACCESSOR.instance().start();
        }
    }

    @Override
    public void configure(Application application, boolean enabled) {
        // With enabled false, neither the observer nor the prefs settings are applied.
        if (!enabled) {
            return;
        }
        final AdConfigSource config = AdConfigSource.INSTANCE;
        // Registers the observer before the prefs are configured, so a value delivered right away
        // can start the session first.
        config.getEnabledState().observe(value -> onEnabledChanged(value));
        PrefsStore.Companion prefs = PrefsStore.Companion;
        prefs.getInstance().setPrefsName(config.getPrefsName());
        prefs.getInstance().setMode(1);
        prefs.getInstance().setLevel(3);
    }

    @Override
    public void initialize(Application application, Context context, boolean enabled) {
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void setPriority(Application application, int level) {
    }

    @Override
    public int getPriority() {
        // 2147483646 is Integer.MAX_VALUE minus one.
        return 2147483646;
    }

    @Override
    public void onAppCreate(Application application) {
    }
}
