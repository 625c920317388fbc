/*
 * Hands out the single shared Repository.INSTANCE as a zero-argument Kotlin function, so a lazy
 * holder can call it on first access; the static INSTANCE lets callers reuse one provider.
 */
package app.main.ui.timeline;

import app.main.data.repository.Repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared repository for the view model's lazy property.
 */
public final class DefaultStoreProvider extends Lambda<Repository> implements Function0<Repository> {
    public static final DefaultStoreProvider INSTANCE = new DefaultStoreProvider();

    public DefaultStoreProvider() {
        super(0);
    }

    @Override
    public final Repository invoke() {
        return Repository.INSTANCE;
    }
}
