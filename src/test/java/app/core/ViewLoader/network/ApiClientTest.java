package app.core.ViewLoader.network;

import static org.junit.Assert.assertSame;

import android.app.Application;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The HTTP clients that ApiClient builds for its services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    @Test
    public void clientsShareOneDiskCache() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());

        assertSame(ApiClient.instance.createClient(null).cache(), ApiClient.instance.createClient(null).cache());
    }
}
