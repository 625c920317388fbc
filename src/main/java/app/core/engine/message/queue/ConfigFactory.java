/*
 * Zero-argument Kotlin function whose invoke builds a fresh HttpConfig. HttpConfig's lazy holder
 * uses it to create the shared instance.
 */
package app.core.engine.message.queue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<HttpConfig> implements Function0<HttpConfig> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public HttpConfig invoke() {
        return new HttpConfig(null);
    }
}
