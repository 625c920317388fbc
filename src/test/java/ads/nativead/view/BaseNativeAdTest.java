package ads.nativead.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Registering an ad's container passes the container's size on to the ad platform's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNativeAdTest {

    @Test
    public void containerOfAnotherLayoutTypeIsRegisteredWithItsSize() {
        final List<FrameLayout.LayoutParams> registered = new ArrayList<>();
        BaseNativeAd ad = new BaseNativeAd();
        ad.mRegisterListener = new BaseNativeAd.RegisterListener() {
            @Override
            public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
                registered.add(params);
            }
        };

        ad.registerAdViewWithParams(new FrameLayout(RuntimeEnvironment.getApplication()), new ArrayList<View>(),
                new LinearLayout.LayoutParams(300, 50));

        assertEquals(1, registered.size());
        assertEquals(300, registered.get(0).width);
        assertEquals(50, registered.get(0).height);
    }
}
