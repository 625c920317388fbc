package app.modules.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.client.ui.main.databinding.FontScaleHeaderBinding;
import app.client.ui.main.databinding.InputFieldBinding;
import app.client.ui.main.databinding.ImageCardBinding;
import app.modules.main.core.databinding.IntParser;
import app.modules.main.core.databinding.ListObserver;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The banner item (npg) and input field (m34) bindings come through KsSplashAgent, as BannerItemViewHolder inflates them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class KsSplashAgentTest {

    @Test
    public void bannerItemInflatesWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        FontScaleHeaderBinding banner = FontScaleHeaderBinding.inflate(LayoutInflater.from(app), parent, false);
        assertTrue(banner instanceof IntParser);
        assertEquals(R.id.banner_title, banner.titleText.getId());
        assertEquals(R.id.banner_close, banner.closeButton.getId());
        assertEquals(R.id.banner_container, banner.container.getId());
        assertEquals(banner.getRoot(), banner.rootLayout);
    }

    @Test
    public void inputFieldAndFeedCardLayoutsGetTheirBindings() {
        Application app = RuntimeEnvironment.getApplication();
        InputFieldBinding input = InputFieldBinding.inflate(LayoutInflater.from(app));
        assertTrue(input instanceof ListObserver);
        assertEquals(R.id.input_text, input.inputText.getId());
        View card = LayoutInflater.from(app).inflate(R.layout.tou, null, false);
        card.setTag(""); // the layout tag the mapper compares with is a hidden string, "" here
        assertTrue(new KsSplashAgent().getDataBinder(null, card, R.layout.tou) instanceof ImageCardBinding);
    }
}
