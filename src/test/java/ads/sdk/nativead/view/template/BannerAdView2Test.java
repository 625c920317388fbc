package ads.sdk.nativead.view.template;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.manager.AdManager;
import ad.manager.AdSlot;
import ad.sdk.bridge.AppHost;
import ads.nativead.view.NativeAd;

import com.qq.e.base.IInApp;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wide banner template widens the activity's ad container to fit and gives it its width back on close.
 * The container's tag is a hidden string (""), which the ad manager hands out only to in-app activities; the
 * test puts the container in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdView2Test {

    public static class InAppActivity extends Activity implements IInApp {
    }

    @Test
    public void closeGivesAMatchParentContainerItsWidthBack() {
        Activity activity = Robolectric.buildActivity(InAppActivity.class).setup().get();
        AppHost.getInstance().setCurrentActivity(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        HashMap<String, FrameLayout> layouts = new HashMap<>();
        layouts.put("", container);
        AdManager.getInstance().frameLayoutMap.put("" + activity.hashCode(), layouts);
        BannerAdView2 view = new BannerAdView2(activity, new NativeAd(activity, new AdSlot()));

        view.hasAdResources();
        view.closeAd();

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
    }
}
