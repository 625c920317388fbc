/*
 * Builds SessionConfig through its public no-argument constructor whenever the singleton's Lazy
 * invokes it.
 */
package app.sdk.core.feature.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionConfigFactory
extends Lambda<SessionConfig>
implements Function0<SessionConfig> {
    public static final SessionConfigFactory instance = new SessionConfigFactory();

    public SessionConfigFactory() {
        // Arity 0 matches Function0's no-argument invoke().
        super(0);
    }

    @Override
    public final SessionConfig invoke() {
        return new SessionConfig();
    }
}
