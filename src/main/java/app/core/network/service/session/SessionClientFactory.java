/*
 * Zero-argument function that builds a new CpuAdRepository on every invoke; SessionStore passes
 * the shared INSTANCE to its per-store lazy holder, so no client is built until first use.
 */
package app.core.network.service.session;

import app.core.feature.remote.data.file.cache.CpuAdRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionClientFactory extends Lambda<CpuAdRepository> implements Function0<CpuAdRepository> {
    public static final SessionClientFactory INSTANCE = new SessionClientFactory();

    public SessionClientFactory() {
        super(0);
    }

    @Override
    public final CpuAdRepository invoke() {
        return new CpuAdRepository();
    }
}
