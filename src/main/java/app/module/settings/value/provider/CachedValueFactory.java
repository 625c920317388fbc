/*
 * A zero-argument function object whose invoke builds a new CachedValue on each call; CachedValue
 * hands its shared INSTANCE to LazyFactory to create its lazy holder.
 */
package app.module.settings.value.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建CachedValue单例的Lambda。
 */
public final class CachedValueFactory extends Lambda<CachedValue> implements Function0<CachedValue> {
    /**
     * 静态单例实例。
     */
    public static final CachedValueFactory INSTANCE = new CachedValueFactory();

    public CachedValueFactory() {
        // The arity 0 passed to Lambda matches the Function0 interface.
        super(0);
    }

    /**
     * 创建并返回新的CachedValue实例。
     *
     * @return 新的CachedValue实例
     */
    @Override
    public final CachedValue invoke() {
        return new CachedValue();
    }
}
