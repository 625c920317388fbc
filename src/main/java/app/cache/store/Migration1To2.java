/*
 * Room migration from schema version 1 to 2 that runs a single decoded SQL statement against the
 * database.
 */
package app.cache.store;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.text.codec.cipher.StringCipher;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(StringCipher.decode(new byte[]{}, 167));
    }
}
