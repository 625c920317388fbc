package app.core.data.local.dao;

import java.util.Collections;
import java.util.List;

import persistence.database.BaseDatabase;

/** Room implementation of {@link ItemFinder}, the junk-rule database's version-table DAO. */
public final class CursorItemFinder implements ItemFinder {

    private final BaseDatabase db;

    public CursorItemFinder(BaseDatabase db) {
        this.db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
