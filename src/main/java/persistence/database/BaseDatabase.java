/*
 * Hands on to androidx.room (room-runtime 2.6.1): the app's generated DAO code names RoomDatabase
 * under this name; it adds nothing to it.
 */
package persistence.database;

import androidx.room.RoomDatabase;

public abstract class BaseDatabase extends RoomDatabase {
}
