package app.main.core.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.feature.main.settings.agreement.LinkedTextViewModel;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** FeedBinding shows its view model's two texts in the title and subtitle views, and follows later changes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FeedBindingTest {

    @Test
    public void bindsTheViewModelTexts() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.ufy, null, false);
        FeedBinding binding = new FeedBinding(null, root);
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        binding.setLifecycleOwner(owner);
        LinkedTextViewModel viewModel = new LinkedTextViewModel();
        viewModel.getBannerText().setValue("banner");
        viewModel.getTermsText().setValue("terms");
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("banner", binding.titleText.getText().toString());
        assertEquals("terms", binding.subtitleText.getText().toString());
        assertEquals(R.id.xpa, binding.agreeCheck.getId());

        viewModel.getTermsText().setValue("changed");
        binding.executePendingBindings();
        assertEquals("changed", binding.subtitleText.getText().toString());
    }
}
