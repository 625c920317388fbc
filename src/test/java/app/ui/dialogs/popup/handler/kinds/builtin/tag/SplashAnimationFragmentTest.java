package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.module.session.model.data.SessionInfo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tag animation popup: without an animation address it closes its host at once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SplashAnimationFragmentTest {

    @Test
    public void closesHostWhenTheSessionHasNoAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        SessionInfo session = new SessionInfo(100, true, "tag", "popup");
        session.setDeviceId("");
        session.setOwnerName("https://example.org/");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(host.isFinishing());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SplashAnimationFragment.newInstance(session, result -> { }))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }
}
