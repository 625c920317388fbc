/*
 * Hands on to androidx.room.util.DBUtil.query (room-runtime 2.6.1) under the name the generated DAO code uses.
 */
package persistence.database.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import persistence.database.BaseDatabase;
import persistence.database.PooledQuery;

public final class ListObserver {

    private ListObserver() {
    }

    public static Cursor query(BaseDatabase db, PooledQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.getQuery(), maybeCopy, signal);
    }
}
