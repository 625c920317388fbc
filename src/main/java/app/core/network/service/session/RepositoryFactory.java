/*
 * Zero-argument function whose invoke builds a new SessionRepository each call; SessionRepository
 * hands the shared INSTANCE to its lazy holder, so only the first lookup constructs one.
 */
package app.core.network.service.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryFactory extends Lambda<SessionRepository> implements Function0<SessionRepository> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public final SessionRepository invoke() {
        return new SessionRepository(null);
    }
}
