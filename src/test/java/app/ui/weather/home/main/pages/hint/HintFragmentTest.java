package app.ui.weather.home.main.pages.hint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.core.data.weather.model.WeatherForecast;
import app.core.data.weather.store.ValueStore;
import app.di.inject.internal.core.component.AppComponent;
import app.icons.mapping.WeatherReport;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The weather hint page inflates its layout and then stops where its clock view model is made: that view
 * model's logger reads a system property under a hidden (empty) name, which the JVM refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HintFragmentTest {

    @Test
    public void pageStopsAtItsViewModelBeforeShowingTheForecast() {
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        WeatherReport today = new WeatherReport();
        today.setNote("12");
        today.setRemark("25");
        today.setIconCode("100");
        ValueStore.INSTANCE.update(new WeatherForecast(Collections.singletonList(today)));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HintFragment fragment = HintFragment.newInstance();
        Throwable stop = assertThrows(Throwable.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof IllegalArgumentException);
        assertEquals("key can't be empty", cause.getMessage());
        assertTrue(fragment.hasBinding());
        assertEquals("", fragment.getBinding().hintText.getText().toString());
    }
}
