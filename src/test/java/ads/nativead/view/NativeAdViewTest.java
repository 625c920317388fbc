package ads.nativead.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plain native ad view: its background colour can be set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdViewTest {

    @Test
    public void rootBackgroundColourIsSet() {
        NativeAdView view = new NativeAdView(RuntimeEnvironment.getApplication());

        view.setRootViewBg(Color.RED);

        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }
}
