/*
 * Room database exposing a TaskDao. It is built lazily as one process-wide instance, with
 * multi-instance invalidation and a migration from schema 1 to 2.
 */
package com.obvara;

import app.cache.store.TaskDao;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import android.content.Context;

import app.cache.store.Migration1To2;
import com.strings.codec.StringDecoder;

public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao kvDao();

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AppDatabase instance;

    /** The one database of the download tasks, opened under the store's (hidden) name. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton keeps no reference to the
                    // caller's activity. The context passed by any later call is ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, StringDecoder.decode(new byte[]{}, 206))
                            .enableMultiInstanceInvalidation()
                            .addMigrations(new Migration1To2())
                            .build();
                }
            }
        }
        return instance;
    }

}
