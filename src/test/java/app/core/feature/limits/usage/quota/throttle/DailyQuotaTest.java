package app.core.feature.limits.usage.quota.throttle;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The usage limits: the daily quota is used up after as many hits as the limit; no cooldown configured allows. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DailyQuotaTest {
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void quotaIsReachedAfterLimitHitsAndNoCooldownAllows() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        ListObserver quota = ListObserver.client;
        quota.setLimit(2);

        quota.recordHit(false, DONE);
        assertEquals(Boolean.FALSE, quota.isDailyLimitReached(DONE));
        quota.recordHit(false, DONE);
        assertEquals(Boolean.TRUE, quota.isDailyLimitReached(DONE));
        assertEquals(Boolean.TRUE, quota.isLimitReached(DONE));

        // No config loaded: no cooldown interval, so the check allows.
        assertEquals(Boolean.TRUE, quota.checkAllowance(DONE));
    }
}
