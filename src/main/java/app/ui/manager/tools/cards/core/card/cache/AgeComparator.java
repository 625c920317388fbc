/*
 * Comparator for AppEntry values that puts the larger getInstallTime() first; both arguments are
 * cast to AppEntry, so any other type throws ClassCastException.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.feature.home.tools.list.model.entity.AppEntry;

import java.util.Comparator;

// Orders entries by getInstallTime() in descending order.
public final class AgeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return LazyFactory.compareValues(((AppEntry) t2).getInstallTime(), ((AppEntry) t1).getInstallTime());
    }
}
