package com.obvara;

import app.cache.store.TaskDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao kvDao();

}
