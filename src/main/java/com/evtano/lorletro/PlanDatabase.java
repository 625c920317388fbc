/*
 * Provides one shared Room database file, calendar_plan.db, that hands out three DAO objects for
 * plans, their repeat weeks and the week details. Callers obtain it only through
 * Companion.getInstance, which creates the instance on the first call and returns the cached one
 * afterwards.
 */
package com.evtano.lorletro;

import app.calendar.plan.dao.PlanWeekDetailDao;
import app.calendar.plan.dao.PlanRepeatDao;
import app.calendar.plan.dao.PlanRepeatWriter;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlanDatabase extends RoomDatabase {
    public static final PlanDatabase.Companion Companion = new PlanDatabase.Companion((DefaultConstructorMarker) null);
    private static final String DATABASE_NAME = "calendar_plan.db";
    /**
     * Cached singleton, read and written only while holding the lock on PlanDatabase.class inside
     * getInstance.
     */
    private static PlanDatabase instance;

    public abstract PlanRepeatDao getPlanDao();

    public abstract PlanRepeatWriter getPlanWeekDao();

    public abstract PlanWeekDetailDao getPlanWeekDetailDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        // Lazily builds the shared database instance on first use.
        public final PlanDatabase getInstance(Context context) {
            // The lock is taken on every call, so two threads racing on the first call cannot both
            // build a database over the same file.
            synchronized (PlanDatabase.class) {
                PlanDatabase current = PlanDatabase.instance;
                if (current == null) {
                    // The application context is used so the long-lived instance does not keep the
                    // caller's Activity or other short-lived context alive.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), PlanDatabase.class, PlanDatabase.DATABASE_NAME);
                    // Lets DAO calls run on the UI thread without Room throwing.
                    builder.allowMainThreadQueries();
                    RoomDatabase database = builder.build();
                    // The cast holds because the builder was given PlanDatabase.class, and Room
                    // builds its concrete subclass.
                    PlanDatabase created = (PlanDatabase) database;
                    PlanDatabase.instance = created;
                    return created;
                } else {
                    return current;
                }
            }
        }
    }
}
