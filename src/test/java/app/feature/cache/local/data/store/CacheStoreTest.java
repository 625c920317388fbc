package app.feature.cache.local.data.store;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cache records' store (CacheStore). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheStoreTest {

    @Test
    public void findingNoIdsFindsNoRecords() {
        CacheStore store = new CacheStore(RuntimeEnvironment.getApplication(), "cache");

        assertTrue(store.findByIds().isEmpty());
    }
}
