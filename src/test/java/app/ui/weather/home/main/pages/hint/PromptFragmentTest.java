package app.ui.weather.home.main.pages.hint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The weather prompt page inflates its layout, then stops where it loads its child page: the config's token
 * codec logs through a logger that reads a system property under a hidden (empty) name, which the JVM refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromptFragmentTest {

    @Test
    public void pageStopsAtItsChildPageLookup() {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PromptFragment fragment = PromptFragment.newInstance(true);

        Throwable stop = assertThrows(Throwable.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(String.valueOf(cause), cause instanceof IllegalArgumentException);
        assertEquals("key can't be empty", cause.getMessage());
        assertTrue(fragment.getBinding().closeButton != null);
    }
}
