package app.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.store.DownloadTask;
import app.cache.store.TaskDao;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.weather.model.CoroutineUtils;
import com.obvara.AppDatabase;

import io.reactivex.rxjava3.observers.TestObserver;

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
 * The weather cache (app/data/cache/CacheRepository.kt): a stored realtime forecast is served from the cache row while
 * it is younger than the two-hour maximum age; an older row goes to the weather server, whose service stops at
 * the hidden log key (see WeatherFetchTest). The cache rows' key prefixes are hidden (here empty) strings, and
 * AppDatabase's real Room DAO runs hidden SQL, so the rows are kept in a map DAO set as the database's instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheRepositoryMaxAgeTest {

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

    public static final class MapDatabase extends AppDatabase {
        final MapTaskDao dao = new MapTaskDao();

        @Override public TaskDao kvDao() { return dao; }
        @Override public void clearAllTables() { }
        @Override public InvalidationTracker createInvalidationTracker() { return null; }
        @Override public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
    }

    private MapDatabase db;

    @Before
    public void setUp() throws Exception {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        db = new MapDatabase();
        setInstance(db);
    }

    @After
    public void tearDown() throws Exception {
        setInstance(null);
    }

    public static void setInstance(AppDatabase value) throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void freshRowIsServedFromTheCache() {
        long oneHourAgo = System.currentTimeMillis() - 60 * 60 * 1000L;
        db.dao.insert(new DownloadTask("beijing", "{\"status\":\"cached\"}", 0, 0L, oneHourAgo, oneHourAgo));

        TestObserver<CoroutineUtils> observer = CacheRepository.INSTANCE.observeDetails("39.90", "116.40", "beijing").test();
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertNoErrors();
        assertEquals("cached", observer.values().get(0).getStatus());
        assertSame(observer.values().get(0), CacheRepository.INSTANCE.detailsStream().getValue().getValue());
    }

    @Test
    public void rowOlderThanTwoHoursGoesToTheServer() {
        long threeHoursAgo = System.currentTimeMillis() - 3 * 60 * 60 * 1000L;
        db.dao.insert(new DownloadTask("beijing", "{\"status\":\"cached\"}", 0, 0L, threeHoursAgo, threeHoursAgo));

        TestObserver<CoroutineUtils> observer = CacheRepository.INSTANCE.observeDetails("39.90", "116.40", "beijing").test();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(observer.values().isEmpty());
        observer.assertError(IllegalArgumentException.class);
    }
}
