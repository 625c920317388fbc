package app.clean.cache.scan.task.observer;

import core.remote.sync.model.DisplayItem;

/** Told of each scan group a scan task takes in, with the running total of bytes found. */
public interface ListObserver {
    void onItem(DisplayItem group, long totalBytes);
}
