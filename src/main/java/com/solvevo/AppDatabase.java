package com.solvevo;

import app.core.data.local.dao.ItemDao;
import app.core.data.local.dao.ItemFinder;
import persistence.database.BaseDatabase;

/** The junk-rule Room database (junk domains and their version); Room builds {@link AppDatabase_Impl}. */
public abstract class AppDatabase extends BaseDatabase {

    public abstract ItemDao junkDbDao();

    public abstract ItemFinder junkVersionDao();
}
