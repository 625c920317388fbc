package app.data.store.model.record.source;

import app.main.core.settings.SettingsStore;

/** Source of the latest record time shown on the info list: the last sync time the settings store keeps. */
public final class RecordSource {
    private static final RecordSource INSTANCE = new RecordSource();

    private RecordSource() {
    }

    public static RecordSource getInstance() {
        return INSTANCE;
    }

    /** Time (ms) of the latest sync, 0 if none was recorded. */
    public long getLatest() {
        return SettingsStore.getInstance().getLastSyncTime();
    }
}
