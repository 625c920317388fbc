package com.obvara;

import app.cache.store.TaskDao;

import support.storage.DatabaseBase;

public abstract class AppDatabase extends DatabaseBase {

    public abstract TaskDao kvDao();

}
