/*
 * Provides a process-wide Room database for page data, reached through getDao. The Companion
 * builds the database on the first request and keeps it in a static field, so every later
 * getInstance call returns that same database.
 */
package com.syvivo.mainapp;

import android.content.Context;

import app.lifecycle.AppHolder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import app.data.local.dao.PageDao;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    public static final Companion Companion = new Companion(null);
    private static final String DB_NAME = StringDecoder.decode(new byte[]{}, 151);
    private static final String TAG = TextDecoder.decode(new byte[]{}, 3);

    public abstract PageDao getDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses the application context from AppHolder, so the database never holds on to an
         * activity. allowMainThreadQueries stops Room from throwing when DAO calls run on the UI
         * thread.
         */
        private final AppDatabase buildDatabase() {
            Context applicationContext = AppHolder.instance.getApplication().getApplicationContext();
            RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(
                    applicationContext, AppDatabase.class, StringDecoder.decode(new byte[]{}, 25));
            builder.allowMainThreadQueries();
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, TextDecoder.decode(new byte[]{}, 32));
            return (AppDatabase) database;
        }

        private final void createInstance() {
            AppDatabase.instance = buildDatabase();
        }

        /**
         * Synchronized on the single Companion object, so two threads racing on the first call
         * cannot both build a database. After that the cached instance is returned without
         * rebuilding.
         */
        public final synchronized AppDatabase getInstance() {
            if (AppDatabase.instance == null) {
                createInstance();
            }
            AppDatabase database = AppDatabase.instance;
            Intrinsics.checkNotNull(database);
            return database;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
