package app.cache.store;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import com.obvara.AppDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The key-value store on the download task table (EventLogger). AppDatabase's real Room DAO runs hidden SQL, so
 * the rows are kept in a map DAO set as the database's instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventLoggerTest {

    static final class MapTaskDao extends TaskDao {
        final Map<String, DownloadTask> rows = new HashMap<>();

        @Override public DownloadTask findByUrl(String url) { return rows.get(url); }
        @Override public void insert(DownloadTask task) { rows.put(task.getUrl(), task); }
        @Override public void insertAll(List<DownloadTask> tasks) { for (DownloadTask t : tasks) insert(t); }
        @Override public int update(DownloadTask task) { rows.put(task.getUrl(), task); return 1; }
        @Override public int getCount() { return rows.size(); }
        @Override public int delete(DownloadTask task) { return rows.remove(task.getUrl()) == null ? 0 : 1; }
        @Override public int updateAll(List<DownloadTask> tasks) { for (DownloadTask t : tasks) update(t); return tasks.size(); }
    }

    static final class MapDatabase extends AppDatabase {
        final MapTaskDao dao = new MapTaskDao();

        @Override public TaskDao kvDao() { return dao; }
        @Override public void clearAllTables() { }
        @Override public InvalidationTracker createInvalidationTracker() { return null; }
        @Override public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
    }

    @Before
    public void setUp() throws Exception {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        setInstance(new MapDatabase());
    }

    @After
    public void tearDown() throws Exception {
        setInstance(null);
    }

    private static void setInstance(AppDatabase value) throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void deletedKeyIsGone() {
        EventLogger.INSTANCE.createWithPath("city", "beijing");

        assertTrue(EventLogger.INSTANCE.delete("city"));
        assertNull(EventLogger.INSTANCE.getTask("city"));
    }
}
