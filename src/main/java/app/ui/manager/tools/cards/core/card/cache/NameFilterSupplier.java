/*
 * Supplies the AbstractLogger for ActionResult's lazy cache field by asking ScanConfigFactory to
 * create a name filter. The single INSTANCE is what ActionResult passes to LazyFactory.lazy.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.core.scan.task.factory.ScanConfigFactory;
import app.base.common.items.processing.consumer.AbstractLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameFilterSupplier extends Lambda<AbstractLogger> implements Function0<AbstractLogger> {
    public static final NameFilterSupplier INSTANCE = new NameFilterSupplier();

    public NameFilterSupplier() {
        super(0);
    }

    @Override
    public final AbstractLogger invoke() {
        return ScanConfigFactory.INSTANCE.createNameFilter();
    }
}
