/*
 * Swaps the argument order when calling compareValues. For priorities 2 and 7, compare(2, 7)
 * compares 7 with 2, which is positive, so 7 sorts first. Any element that is not an InitPlugin
 * throws ClassCastException.
 */
package app.core.base.startup.plugins;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import java.util.Comparator;

// Orders plugins by descending priority
public final class PriorityComparator<T> implements Comparator {
    public PriorityComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return LazyFactory.compareValues(((InitPlugin) obj2).getPriority(), ((InitPlugin) obj).getPriority());
    }
}
