package app.core.data.sync.task;

import app.core.bridge.binding.handler.AbstractHandler;

/** A registered page task: the handlers of its pages and how often it has been (re)started. */
public final class SyncTask {
    private final AbstractHandler store;
    private int starts;

    public SyncTask(AbstractHandler store) {
        this.store = store;
    }

    public AbstractHandler getStore() {
        return store;
    }

    public void start() {
        starts++;
    }

    public int getStarts() {
        return starts;
    }
}
