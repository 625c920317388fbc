package app.cache.store;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.cache.CacheRepositoryMaxAgeTest;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The key-value store on the download task table (EventLogger). AppDatabase's real Room DAO runs hidden SQL, so
 * the rows are kept in the weather cache test's map database, set as the database's instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventLoggerTest {

    @Before
    public void setUp() throws Exception {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        CacheRepositoryMaxAgeTest.setInstance(new CacheRepositoryMaxAgeTest.MapDatabase());
    }

    @After
    public void tearDown() throws Exception {
        CacheRepositoryMaxAgeTest.setInstance(null);
    }

    @Test
    public void deletedKeyIsGone() {
        EventLogger.INSTANCE.createWithPath("city", "beijing");

        assertTrue(EventLogger.INSTANCE.delete("city"));
        assertNull(EventLogger.INSTANCE.getTask("city"));
    }
}
