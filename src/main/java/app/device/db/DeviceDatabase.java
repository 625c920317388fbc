package app.device.db;

import app.assets.crypto.BaseBindingFragment;
import app.assets.crypto.Logger;
import app.core.module.common.stats.EventTracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The report SDK's event store: each reported event (its id and its values as JSON) waits in a SQLite
 * table until {@link #flushRecords()} hands the stored events, oldest first, to the event sink and drops them.
 */
public final class DeviceDatabase {
    // Value the code doesn't give: the name of the event store's database file.
    static final String NAME = "report_events.db";
    static final String TABLE = "events";
    private static DeviceDatabase instance;
    private Helper helper;

    private DeviceDatabase() {
    }

    public static synchronized DeviceDatabase getInstance() {
        if (instance == null) {
            instance = new DeviceDatabase();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
    }

    public synchronized void insertEvent(String eventId, String data) {
        if (helper == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("event", eventId);
        values.put("data", data);
        values.put("time", BaseBindingFragment.getInstance().currentDate().getTime());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public synchronized int getRecordCount() {
        if (helper == null) {
            return 0;
        }
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
    }

    /** Hands every stored event to the event sink and removes the handed ones. */
    public synchronized void flushRecords() {
        if (helper == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> events = new ArrayList<>();
        List<String> datas = new ArrayList<>();
        long lastId = -1L;
        try (Cursor c = db.query(TABLE, new String[]{"_id", "event", "data"}, null, null, null, null, "_id ASC")) {
            while (c.moveToNext()) {
                lastId = c.getLong(0);
                events.add(c.getString(1));
                datas.add(c.getString(2));
            }
        }
        if (lastId < 0) {
            return;
        }
        for (int i = 0; i < events.size(); i++) {
            HashMap<String, Object> values = new HashMap<>();
            try {
                JSONObject json = new JSONObject(datas.get(i));
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(key, json.get(key));
                }
            } catch (Exception e) {
                Logger.e("DeviceDatabase", "bad record: " + e.getMessage());
            }
            EventTracker.getInstance().onEvent(events.get(i), values);
        }
        db.delete(TABLE, "_id <= ?", new String[]{String.valueOf(lastId)});
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT, data TEXT, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
