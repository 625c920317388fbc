package app.main.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.core.cleaner.CleanAppStart;
import app.main.account.session.agent.SplashAgent;

import com.alibaba.android.arouter.exception.HandlerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login gate: a request first resets the session's route interceptor, which ARouter looks up under a hidden
 * path, which ARouter refuses (HandlerException), before the sign-in is asked for. The check
 * the gate's retry runs (forced) lets the pending request through; unforced, it waits for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AuthGuardTest {

    @Test
    public void requestStopsAtTheHiddenRouteThenTheForcedCheckLetsItThrough() {
        CleanAppStart.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthGuard guard = AuthGuard.Companion.getInstance();
        List<Boolean> results = new ArrayList<>();

        Throwable stop = null;
        try {
            guard.requireLogin(activity, results::add);
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue(String.valueOf(stop), stop instanceof HandlerException);
        assertEquals(0, SplashAgent.Companion.getInstance().getSession().getLoginRequests());
        // the activity switch is off by default, so the retry waits 0 ms
        assertEquals(0L, guard.getRetryDelay());

        assertFalse(AuthGuard.performCheck(guard, "login", false));
        assertTrue(results.isEmpty());
        assertTrue(AuthGuard.performCheck(guard, "retry", true));
        assertEquals(Arrays.asList(true), results);
    }
}
