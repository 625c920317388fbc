package app.location.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.location.Location;

import com.app.main.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Finding the user's position (GPS and network, first fix within the timeout). The location service's name and
 * both provider names are hidden strings (empty here), so no LocationManager is found, both providers fail and
 * the position falls back to the default location, which is not recorded as the last fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationFallbackTest {

    @Before
    public void startApp() {
        // The app's start hands the Application to AppHolder before it stops at the hidden process-name lookup.
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (RuntimeException expected) {
            // the start ends there in this build
        }
    }

    @Test
    public void positionFallsBackToTheDefault() {
        LocationRepository repository = LocationRepository.INSTANCE;
        Location found = repository.observeLocation(200L).blockingFirst();
        assertSame(repository.getDefaultLocation(), found);
        assertSame(repository.getDefaultLocation(), repository.getLastLocation());
        assertEquals(0.0, found.getLatitude(), 0.0);
    }
}
