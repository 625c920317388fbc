package app.core.sdk.util;

import app.core.sdk.log.category.LogCategory;

/** Log category of the background work (JobWorker and its tasks). */
public final class WorkLog {
    public static final LogCategory CATEGORY = new LogCategory("work");

    private WorkLog() {
    }
}
