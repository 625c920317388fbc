package com.app.feature.main.history.model;

import java.util.List;

/** Data access of the history table (implemented by the Room-generated {@link RecordDaoImpl}). */
public interface RecordStore {
    /** The latest entry, or null when the table is empty. */
    HistoryEntry getCurrent();

    void saveRecord(HistoryEntry record);

    /** At most {@code limit} entries. */
    List<HistoryEntry> listRecords(int limit);
}
