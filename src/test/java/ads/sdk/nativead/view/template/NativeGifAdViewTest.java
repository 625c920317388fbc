package ads.sdk.nativead.view.template;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import ad.manager.AdSlot;
import ads.nativead.view.NativeAd;

import com.almighty.expert.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The gif template: its media holder takes the size the ad config gives. The config's keys are hidden
 * strings (""), so one value stands for the position and the size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeGifAdViewTest {

    @Test
    public void mediaHolderTakesTheConfiguredSizeCentred() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put("", "100");
        NativeGifAdView view = new NativeGifAdView(context, new NativeAd(context, new AdSlot(params)));

        view.hasAdResources();

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.findViewById(R.id.a1y).getLayoutParams();
        assertEquals(100, lp.width);
        assertEquals(120, lp.height);
        assertEquals(Gravity.CENTER, lp.gravity);
    }
}
