/*
 * MapDao implements TaskDao's abstract queries over a LinkedHashMap keyed by URL and counts
 * inserts and updates. The tests then call TaskDao's own upsert and upsertAll, which reach storage
 * only through these methods. A URL not yet stored is inserted with its times set to now. A stored
 * URL is updated in place and keeps its first total.
 */
package app.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The download tasks' upsert rules, over a DAO that keeps its rows in a map (the Room one runs on hidden SQL). */
public class TaskDaoTest {

    private static final class MapDao extends TaskDao {
        /**
         * Keyed by URL, the same key findByUrl uses, so put replaces a row and getCount counts
         * distinct URLs.
         */
        final Map<String, DownloadTask> rows = new LinkedHashMap<>();
        int inserts;
        int updates;

        @Override public DownloadTask findByUrl(String url) { return rows.get(url); }
        @Override public void insert(DownloadTask task) { inserts++; rows.put(task.getUrl(), task); }
        /**
         * The batch methods go through insert and update so that the counters see each row.
         */
        @Override public void insertAll(List<DownloadTask> tasks) { for (DownloadTask t : tasks) insert(t); }
        @Override public int update(DownloadTask task) { updates++; rows.put(task.getUrl(), task); return 1; }
        @Override public int getCount() { return rows.size(); }
        /**
         * Returns 0 when no row has that URL, and 1 otherwise.
         */
        @Override public int delete(DownloadTask task) { return rows.remove(task.getUrl()) == null ? 0 : 1; }
        @Override public int updateAll(List<DownloadTask> tasks) { for (DownloadTask t : tasks) update(t); return tasks.size(); }
    }

    @Test
    public void newTaskIsInsertedWithItsTimesSet() {
        MapDao dao = new MapDao();
        long before = System.currentTimeMillis();
        DownloadTask task = new DownloadTask("https://example.test/a.apk", "/d/a.apk", 1, 10L, 0L, 0L);

        assertSame(task, dao.upsert(task));

        assertEquals(1, dao.inserts);
        assertEquals(1, dao.getCount());
        // Both time fields went in as 0L, and upsert set each to at least the time taken before
        // the call.
        assertEquals(true, task.getTotal() >= before && task.getTimestamp() >= before);
    }

    @Test
    public void knownTaskIsUpdatedKeepingItsFirstTime() {
        MapDao dao = new MapDao();
        // The first row stores 111 as its total and timestamp.
        dao.upsert(new DownloadTask("https://example.test/a.apk", "/d/a.apk", 1, 10L, 111L, 111L));
        DownloadTask again = new DownloadTask("https://example.test/a.apk", "/d/a.apk", 2, 99L, 0L, 0L);

        // The incoming task's URL is already stored, so upsertAll takes the update path.
        dao.upsertAll(new ArrayList<>(Arrays.asList(again)));

        assertEquals(1, dao.updates);
        assertEquals(1, dao.getCount());
        DownloadTask row = dao.findByUrl("https://example.test/a.apk");
        assertEquals(2, row.getState());
        assertEquals(99L, row.getDownloaded());
        // 111 is kept from the first row although the new task carried 0. State and downloaded
        // come from the new task.
        assertEquals(111L, row.getTotal());
    }
}
