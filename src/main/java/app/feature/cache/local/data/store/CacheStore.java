/*
 * Reads and writes cache records in a SQLite database that is opened lazily on first use. Each
 * query method gets the shared database from getDatabase, runs a statement, turns the cursor into
 * CacheRecord objects with readRecords and then closes the cursor itself. upsert depends on
 * resolvePath to pick the row key before it updates or inserts a timestamp. The database field is
 * the only state the methods share, and it is created once and then reused.
 */
package app.feature.cache.local.data.store;

import app.sql.core.DbConfig;
import app.sql.core.SqlDatabase;
import app.feature.cache.local.data.model.CacheRecord;
import app.feature.cache.local.data.db.helper.CacheOpenHelper;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.text.util.StringCodec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 缓存存储区域
 */
public class CacheStore {
    public static final String DEFAULT_TABLE = null;
    // 当前缓存版本号
    public final int schemaVersion = 2;
    // 上下文对象
    private Context context;
    // 数据库对象，首次使用时创建
    private SqlDatabase database;
    // 数据空间名称
    public String databaseName;
    // 批量查询时最多生成的占位符个数
    public static final int MAX_BATCH_SIZE = 10 + 2;

    /**
     * When dbName is null or empty, databaseName stays null, and that null is what getDatabase
     * later passes to the open helper.
     */
    public CacheStore(Context context, String dbName) {
        this.context = context;
        if (!TextUtils.isEmpty(dbName)) {
            this.databaseName = dbName;
        }
    }

    /**
     * Builds the open helper and SqlDatabase on the first call and stores them in the field, so
     * later calls return the same instance. The helper is given schemaVersion, so changing that
     * field changes the version the helper sees.
     */
    private SqlDatabase getDatabase() {
        if (database != null)
            return database;
        SupportSQLiteOpenHelper helper = new CacheOpenHelper(this.context, this.databaseName, schemaVersion).getHelper();
        database = new SqlDatabase(helper, DbConfig.DEFAULT_LOGGER, Schedulers.io(), DbConfig.DEFAULT_TRANSFORMER);
        return database;
    }

    /**
     * Reads from the cursor's current position to its end, so callers pass a fresh cursor and
     * close it afterwards. Column indexes are looked up again for every row.
     */
    private List<CacheRecord> readRecords(Cursor cursor) {
        List<CacheRecord> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 139)));
            String kind = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 23)));
            String table = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 57)));
            String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 37)));
            String params = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 65)));
            String hold = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 116)));
            String isFile = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 178)));
            String content = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 55)));
            CacheRecord item = new CacheRecord();
            item.setId(id);
            item.setKind(kind);
            item.setTable(table);
            item.setUrl(url);
            item.setParams(params);
            item.setContent(content);
            item.setHold(hold);
            // isFile is true only when the stored text equals the decoded constant. A null column
            // gives false, because equals with a null argument returns false.
            item.setIsFile(StringCodec.decode(new byte[]{}, 120).equals(isFile));
            result.add(item);
        }
        return result;
    }

    /**
     * Returns a record only when exactly one row matches, so two matches also give null. If the
     * first lookup finds nothing, the last two characters of name are replaced with a decoded
     * suffix and the query runs again. For example, with name "ab12" the second query gets "ab"
     * plus that suffix. A name shorter than two characters makes replace throw.
     */
    public CacheRecord findRecord(String name) {
        List<CacheRecord> list;
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 191), name);
        list = this.readRecords(cursor);
        cursor.close();
        if (list.size() <= 0) {
            String dot = new StringBuilder(name).replace(name.length() - 2, name.length(), StringCodec.decode(new byte[]{}, 97)).toString();
            cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 167), dot);
            list = this.readRecords(cursor);
            cursor.close();
        }
        if (list.size() == 1) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * If resolvePath finds no key, nothing is written. Otherwise the row keyed by it gets the
     * current time in milliseconds as text. When the update touches no row, the key is added to
     * the same values and a new row is inserted, which is why the ContentValues are sized for two
     * entries.
     */
    public void upsert(CacheRecord record) {
        String chunky = resolvePath(record);
        if (chunky == null) {
            return;
        }
        ContentValues values = new ContentValues(2);
        values.put(StringDecoder.decode(new byte[]{}, 205), "" + System.currentTimeMillis());
        int status = getDatabase().update(StringCodec.decode(new byte[]{}, 215), 5, values, StringDecoder.decode(new byte[]{}, 59), chunky);
        if (status <= 0) {
            values.put(StringDecoder.decode(new byte[]{}, 122), chunky);
            getDatabase().insert(StringCodec.decode(new byte[]{}, 191), 5, values);
        }
    }

    /**
     * Tries the sources in a fixed order and stops at the first hit: the record's own path, then a
     * lookup by getLookupKey, then either a lookup by file id (when the file id is non-empty) or a
     * lookup by chunk key. Only the first row of each query is read, and the method returns null
     * when every step fails.
     */
    public String resolvePath(CacheRecord record) {
        String file = "";
        if (!TextUtils.isEmpty(record.getPath())) {
            return record.getPath();
        }
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 57), record.getLookupKey());
        if (cursor.moveToNext()) {
            file = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 137)));
            cursor.close();
            return file;
        }
        cursor.close();
        if (!TextUtils.isEmpty(record.getFileId())) {
            cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 54), record.getFileId());
            if (cursor.moveToNext()) {
                String fileId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 54)));
                cursor.close();
                return fileId;
            }
            cursor.close();
        } else {
            cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 196), record.getChunkKey());
            if (cursor.moveToNext()) {
                String chunkName = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 226)));
                cursor.close();
                return chunkName;
            }
            cursor.close();
        }
        return null;
    }

    public List<CacheRecord> findByPattern(String kind) {
        StringBuilder template = TextBuilder.fromText(kind);
        // The same pattern built from kind is bound to both placeholders of the query.
        String pattern = TextBuilder.decodeWith(new byte[]{-17}, 253, template);
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 200), pattern, pattern);
        List<CacheRecord> list = this.readRecords(cursor);
        cursor.close();
        return list;
    }

    public List<CacheRecord> findByIds(String... ids) {
        // An empty argument list returns a new empty list without opening the database.
        if (ids.length == 0) {
            return new ArrayList<>();
        }
        // At most MAX_BATCH_SIZE (12) ids are bound. With 20 ids, only the first 12 are kept by
        // Arrays.copyOf and the other 8 are ignored.
        int max = ids.length > MAX_BATCH_SIZE ? MAX_BATCH_SIZE : ids.length;
        StringBuffer mark = new StringBuffer();
        for (int i = 0; i < max; i++) {
            mark.append(StringCodec.decode(new byte[]{}, 236));
        }
        // The marker string is repeated once per bound id, and its first character is dropped
        // before it is appended to the query text.
        Cursor cursor = getDatabase().query(TextBuilder.decodeWith(new byte[]{59}, 153,
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, 27)).append(mark.substring(1, mark.length())))
                , Arrays.copyOf(ids, max));
        List<CacheRecord> list = this.readRecords(cursor);
        cursor.close();
        return list;
    }

    public List<CacheRecord> loadAll() {
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 188));
        List<CacheRecord> list = this.readRecords(cursor);
        cursor.close();
        return list;
    }

    public List<CacheRecord> findByKind(int kind) {
        // The int is turned into a text bind argument through TextBuilder.placeholders.
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 139), TextBuilder.placeholders(kind, ""));
        List<CacheRecord> list = this.readRecords(cursor);
        cursor.close();
        return list;
    }

    public List<CacheRecord> findByStatus(int status) {
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 81), TextBuilder.placeholders(status, ""));
        List<CacheRecord> list = readRecords(cursor);
        cursor.close();
        return list;
    }

    public List<String> listNames() {
        Cursor cursor = getDatabase().query(StringDecoder.decode(new byte[]{}, 110));
        // The capacity is one above the row count because a fixed decoded entry always comes
        // first, ahead of one name per row.
        List<String> names = new ArrayList<>(cursor.getCount() + 1);
        names.add(StringCodec.decode(new byte[]{}, 233));
        while (cursor.moveToNext())
            names.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 108))));
        cursor.close();
        return names;
    }
}
