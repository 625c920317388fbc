/*
 * Compares two records, which must be PageEntity instances, by timestamp with the arguments
 * swapped, so the later timestamp sorts first; other types fail the cast.
 */
package app.main.ui.timeline;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.storage.database.entity.page.PageEntity;

import java.util.Comparator;

/**
 * Orders records newest first by their timestamp.
 */
public final class TimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return LazyFactory.compareLong(((PageEntity) t2).timestamp, ((PageEntity) t).timestamp);
    }
}
