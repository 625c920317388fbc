/*
 * Hands on to androidx.room.util.CursorUtil.getColumnIndexOrThrow (room-runtime 2.6.1) under the name
 * (and Kotlin companion) the generated DAO code uses.
 */
package persistence.DetailFragment.WeatherRepositoryFactory;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class FileUriUtils {

    public static final Companion Companion = new Companion();

    private FileUriUtils() {
    }

    public static final class Companion {

        private Companion() {
        }

        public int requireColumnIndex(Cursor cursor, String name) {
            return CursorUtil.getColumnIndexOrThrow(cursor, name);
        }
    }
}
