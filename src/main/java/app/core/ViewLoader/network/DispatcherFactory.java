/*
 * Feeds the Kotlin Lazy in ApiClient with a zero-argument function that returns a new OkHttp
 * Dispatcher each time it is invoked.
 */
package app.core.ViewLoader.network;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import okhttp3.Dispatcher;

public final class DispatcherFactory extends Lambda<Dispatcher> implements Function0<Dispatcher> {
    @Override
    public final Dispatcher invoke() {
        return new Dispatcher();
    }

    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public DispatcherFactory() {
        super(0);
    }
}
