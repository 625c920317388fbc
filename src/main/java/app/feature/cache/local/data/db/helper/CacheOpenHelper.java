package app.feature.cache.local.data.db.helper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens the local cache database (CacheStore) under the given name and version. The cache table's statements
 * are hidden strings in CacheStore, so no schema is written here.
 */
public final class CacheOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    public CacheOpenHelper(Context context, String name, int version) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    public SupportSQLiteOpenHelper getHelper() {
        return helper;
    }
}
