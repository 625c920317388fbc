package app.core.data.repository.record;

import android.content.Context;

import androidx.room.Room;

import app.core.data.local.dao.ItemDao;
import app.core.lib.model.entity.RecordData;
import app.lifecycle.AppHolder;

import com.solvevo.AppDatabase;

import java.util.List;

/**
 * Reads the junk rules (folders to clean, by package or name) from the junk-rule Room database
 * ({@link AppDatabase}, junkDbDao). One repository serves the whole app.
 */
public final class RecordRepository {
    public static final Companion Companion = new Companion();

    /** File name of the junk-rule database (not named anywhere in the code; chosen here). */
    private static final String DATABASE_NAME = "junk_rule.db";

    private final ItemDao dao;

    public RecordRepository(ItemDao dao) {
        this.dao = dao;
    }

    /** The rules of the given installed packages. */
    public final List<RecordData> findByPackageNames(List<String> packageNames) {
        return dao.findByNames(packageNames);
    }

    /** The rules whose name is one of the given names (a search by name). */
    public final List<RecordData> loadRecords(List<String> names) {
        return dao.findByNamesAll(names);
    }

    public static final class Companion {
        private volatile RecordRepository instance;

        private Companion() {
        }

        public final RecordRepository getInstance() {
            RecordRepository repository = instance;
            if (repository == null) {
                synchronized (this) {
                    repository = instance;
                    if (repository == null) {
                        Context context = AppHolder.INSTANCE.getApplication();
                        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
                        repository = new RecordRepository(database.junkDbDao());
                        instance = repository;
                    }
                }
            }
            return repository;
        }
    }
}
