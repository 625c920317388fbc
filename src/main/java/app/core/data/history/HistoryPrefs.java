package app.core.data.history;

import com.tencent.mmkv.MMKV;

/** When the history was last saved (0 when never). */
public final class HistoryPrefs {
    private static final String STORE_ID = "history";
    private static final String KEY_SAVED_TIME = "saved_time";

    private HistoryPrefs() {
    }

    public static long getSavedTime() {
        return MMKV.mmkvWithID(STORE_ID).decodeLong(KEY_SAVED_TIME, 0L);
    }
}
