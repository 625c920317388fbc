/*
 * Stores history entries in one SQLite table through a single helper for the whole process. The
 * helper is created lazily from the application context with double-checked locking. queryAll
 * reads every row into Row objects, and clearAll deletes every row.
 */
package app.core.data.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The history entries, newest first, in a SQLite table (content, kind, time in ms). */
public final class HistoryDb extends SQLiteOpenHelper {
    static final String TABLE = "history";
    private static final String NAME = "history.db";
    /**
     * The field is volatile so that the unlocked first check in getInstance sees a fully built
     * helper.
     */
    private static volatile HistoryDb instance;

    private HistoryDb(Context context) {
        // Schema version 1 with an empty onUpgrade, so the table comes only from onCreate on the
        // first open.
        super(context, NAME, null, 1);
    }

    public static HistoryDb getInstance(Context context) {
        if (instance == null) {
            synchronized (HistoryDb.class) {
                if (instance == null) {
                    // Uses the application context so the long-lived helper does not hold on to an
                    // activity.
                    instance = new HistoryDb(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, kind INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One stored entry with its time. */
    static final class Row {
        final String content;
        final int kind;
        final long time;

        Row(String content, int kind, long time) {
            this.content = content;
            this.kind = kind;
            this.time = time;
        }
    }

    /** All entries, newest first. */
    List<Row> queryAll() {
        List<Row> rows = new ArrayList<>();
        // Rows with the same time are ordered by _id, so of two entries saved in the same
        // millisecond the later insert comes first. Try-with-resources closes the cursor.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"content", "kind", "time"},
                null, null, null, null, "time DESC, _id DESC")) {
            while (c.moveToNext()) {
                // The column indexes follow the projection above: 0 is content, 1 is kind, 2 is
                // time.
                rows.add(new Row(c.getString(0), c.getInt(1), c.getLong(2)));
            }
        }
        return rows;
    }

    /** Removes every entry. */
    public void clearAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
