package com.app.feature.main.history.model;

/** One row of the history table that {@link RecordDaoImpl} reads and writes: window id, timestamp and label. */
public final class HistoryEntry {
    private final int windowId;
    private final String timestamp;
    private final String label;

    public HistoryEntry(int windowId, String timestamp, String label) {
        this.windowId = windowId;
        this.timestamp = timestamp;
        this.label = label;
    }

    public int getWindowId() {
        return windowId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    /** The text a history row shows: its label. */
    public String getText() {
        return label;
    }
}
