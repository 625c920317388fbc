/*
 * Supplies the Lazy initializer behind ReadyCache's shared instance. Each invoke builds a new,
 * empty ReadyCache, and ReadyCache keeps the one its Lazy obtains.
 */
package app.ads.core.media.preload.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadyCacheFactory extends Lambda<ReadyCache> implements Function0<ReadyCache> {
    public static final ReadyCacheFactory INSTANCE = new ReadyCacheFactory();

    @Override
    public final ReadyCache invoke() {
        return new ReadyCache();
    }

    public ReadyCacheFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
