/*
 * Zero-argument function that builds a new SessionStore on each invoke; SessionStore's lazy holder
 * calls it once to create the shared store.
 */
package app.core.network.service.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionStoreFactory extends Lambda<SessionStore> implements Function0<SessionStore> {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(0);
    }

    @Override
    public final SessionStore invoke() {
        return new SessionStore(null);
    }
}
