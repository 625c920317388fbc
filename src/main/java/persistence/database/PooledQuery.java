/*
 * Hands on to androidx.room.RoomSQLiteQuery (room-runtime 2.6.1, a final class): the app's generated
 * DAO code names the pooled query under this name; each method forwards to the RoomSQLiteQuery it holds.
 */
package persistence.database;

import androidx.room.RoomSQLiteQuery;

public final class PooledQuery {

    private final RoomSQLiteQuery query;

    private PooledQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static PooledQuery acquire(String sql, int argumentCount) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public RoomSQLiteQuery getQuery() {
        return query;
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }
}
