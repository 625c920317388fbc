package app.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Proxy;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import app.module.mine.databinding.FragmentMineBinding;
import app.module.mine.databinding.MineBindingMapper;

/**
 * The "mine" page in an activity: it shows one of its charging tips, the app's label and version, and the support
 * e-mail of the install's channel (the manifest's version code 1 is the first channel's code); "change" shows a
 * tip again, and the withdrawal card opens the withdrawal notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeTipsFragmentTest {

    @Test
    public void pageShowsATipTheVersionAndTheChannelEmail() {
        // Until the lead adds the mapper to DataBinderMapperImpl, the test registers it (added once per class).
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        ((MergedDataBinderMapper) DataBindingUtil.sMapper).addMapper(new MineBindingMapper());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChargeTipsFragment fragment = new ChargeTipsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentMineBinding binding = fragment.releaseBinding();
        assertTrue(fragment.tips.contains(binding.tvTips.getText().toString()));
        assertEquals("support@alpha-apps.example", binding.tvEmail.getText().toString());
        String label = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        assertEquals(label + " 1.0", binding.tvVersion.getText().toString());

        binding.tvChange.performClick();
        assertTrue(fragment.tips.contains(binding.tvTips.getText().toString()));

        binding.llPrivacyBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("DialogBackFragment"));
    }
}
