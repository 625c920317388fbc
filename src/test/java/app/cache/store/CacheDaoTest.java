package app.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cache rows the repositories keep their JSON copies in: a write stamps the row, a rewrite keeps
 * the row's first-write time, a key with no row reads as empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CacheDaoTest {

    /** The task table kept in a map, in place of Room's generated DAO. */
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

    static final class Forecast {
        String state = "ok";
        int temperature = 21;
    }

    @Test
    public void storesValueAsJsonAndReadsItBackByKey() {
        MapTaskDao tasks = new MapTaskDao();
        CacheDao dao = new CacheDao(tasks);
        long before = System.currentTimeMillis();

        DownloadTask stored = dao.findByPath("hourly-42", new Forecast()).blockingGet();

        assertEquals("{\"state\":\"ok\",\"temperature\":21}", stored.getPath());
        assertTrue(stored.getTimestamp() >= before);
        DownloadTask row = dao.queryByKey("hourly-42").blockingGet();
        assertEquals("hourly-42", row.getUrl());
        assertEquals(stored.getPath(), row.getPath());
    }

    @Test
    public void rewriteKeepsFirstWriteTimeAndMissingKeyIsEmpty() {
        MapTaskDao tasks = new MapTaskDao();
        CacheDao dao = new CacheDao(tasks);
        tasks.insert(new DownloadTask("daily-7", "{}", 0, 0L, 1000L, 1000L));

        Forecast changed = new Forecast();
        changed.temperature = 5;
        DownloadTask row = dao.findByPath("daily-7", changed).blockingGet();

        assertEquals(1000L, row.getTotal());
        assertTrue(row.getTimestamp() > 1000L);
        assertEquals("{\"state\":\"ok\",\"temperature\":5}", tasks.findByUrl("daily-7").getPath());
        assertEquals(1, tasks.getCount());
        assertNull(dao.queryByKey("absent").blockingGet());
    }
}
