/*
 * Supplies the ad service lazily: invoke looks up a navigation entry in AdConfigSource under a
 * decoded key and casts it to AdService, and StartupPermissions wraps the shared INSTANCE in its
 * lazy holder.
 */
package app.feature.splash.permission.request;

import com.app.web.opener.AdConfigSource;
import app.module.settings.value.provider.AdService;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerInitializer extends Lambda<AdService> implements Function0<AdService> {
    public static final ManagerInitializer INSTANCE = new ManagerInitializer();

    @Override
    public final AdService invoke() {
        return (AdService) AdConfigSource.INSTANCE.getNavigation(StringDecoder.decode(new byte[]{}, 142));
    }

    public ManagerInitializer() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
