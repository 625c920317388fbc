/*
 * Hands on to androidx.room.util.CursorUtil.getColumnIndex (room-runtime 2.6.1) under the name (and Kotlin object
 * instance) the generated history DAO uses; not a real androidx class.
 */
package androidx.cursor.util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CoroutineUtils {
    public static final CoroutineUtils INSTANCE = new CoroutineUtils();

    private CoroutineUtils() {
    }

    public int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
