package app.sql.core;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * A SQLBrite-style wrapper of an open helper (as BriteDatabase): raw queries with bound arguments, and
 * inserts and updates with a conflict algorithm, each logged through the given logger.
 */
public final class SqlDatabase {
    private final SupportSQLiteOpenHelper helper;
    private final DbConfig.Logger logger;
    private final Scheduler scheduler;
    private final ObservableTransformer<Object, Object> queryTransformer;

    public SqlDatabase(SupportSQLiteOpenHelper helper, DbConfig.Logger logger, Scheduler scheduler,
                       ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.queryTransformer = queryTransformer;
    }

    public Cursor query(String sql, Object... args) {
        logger.log("QUERY " + sql);
        return helper.getReadableDatabase().query(new SimpleSQLiteQuery(sql, args));
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table);
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        logger.log("UPDATE " + table);
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    public Scheduler getScheduler() {
        return scheduler;
    }
}
