/*
 * Returns StoreProvider's store as a zero-argument lambda singleton. Preconditions hands it to a
 * lazy holder, so the store is looked up once, on first use.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.data.scan.cache.store.StoreProvider;
import app.data.scan.cache.store.impl.EntryStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanConfigHolder extends Lambda<EntryStore> implements Function0<EntryStore> {
    public static final ScanConfigHolder INSTANCE = new ScanConfigHolder();

    public ScanConfigHolder() {
        super(0);
    }

    @Override
    public final EntryStore invoke() {
        return StoreProvider.INSTANCE.getStore();
    }
}
