package app.config.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.sdk.api.ValueFactory;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The risk values: the stored debugger count is flagged from 3 on; an unknown value id gives type -1. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ApiLevelFactoryTest {

    @Test
    public void storedCountIsFlaggedFromThree() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        ValueFactory values = new ProviderFactory().getValues();

        app.getSharedPreferences("debug_guard", Context.MODE_PRIVATE).edit().putInt("debugger_sightings", 2).commit();
        ValueFactory.TypedValue two = values.createValue(3);
        assertEquals(3, two.getType());
        assertEquals(2, two.getValue());
        assertFalse(two.isFlag());

        app.getSharedPreferences("debug_guard", Context.MODE_PRIVATE).edit().putInt("debugger_sightings", 4).commit();
        assertTrue(values.createValue(3).isFlag());

        assertEquals(-1, values.createValue(9).getType());
    }
}
