package app.module.ui.screen.download.progress.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.analytics2.RecordingAnalytics;
import app.animation.helper.ViewAnimationHelper;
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
 * The download progress page inflates its layout and sets its (hidden, empty) title, then stops where its clock
 * view model is made: that view model's logger reads a system property under a hidden (empty) name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadProgressFragmentTest {

    @Test
    public void pageStopsAtItsViewModelBeforeTheDownloadStarts() {
        RecordingAnalytics.start(RuntimeEnvironment.getApplication());
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadProgressFragment fragment = DownloadProgressFragment.Companion.newInstance();
        Throwable stop = assertThrows(Throwable.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow());

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof IllegalArgumentException);
        assertEquals("key can't be empty", cause.getMessage());
        assertTrue(fragment.hasBinding());
        assertEquals("", fragment.getBinding().titleText.getText().toString());
    }

    @Test
    public void titlePulseStartsWhenThePageIsShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadProgressFragment fragment = DownloadProgressFragment.Companion.newInstance();
        fragment.setBinding(fragment.createBinding(host.getLayoutInflater(), null));
        ViewAnimationHelper pulse = new ViewAnimationHelper();
        LifecycleRegistry viewLifecycle = new LifecycleRegistry(host);
        viewLifecycle.addObserver(new AnimatorCancelObserver(pulse, fragment));

        viewLifecycle.setCurrentState(Lifecycle.State.STARTED);

        assertTrue(pulse.animator != null && pulse.animator.isStarted());
    }
}
