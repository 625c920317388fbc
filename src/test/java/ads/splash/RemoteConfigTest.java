package ads.splash;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash ad config: a source names a bundle, whose items are looked up by title in the groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigTest {

    // The config's JSON keys are hidden strings, "" here, so one value fills a source's id and bundle.
    private static RemoteConfig.Group groupWith(String title) throws JSONException {
        RemoteConfig.Group group = new RemoteConfig.Group();
        RemoteConfig.AdItem item = new RemoteConfig.AdItem();
        item.parse(new JSONObject().put("", title));
        group.getItems().add(item);
        return group;
    }

    @Test
    public void bundleItemOfTheSecondGroupIsFound() throws JSONException {
        RemoteConfig config = new RemoteConfig();
        RemoteConfig.Source2 source = new RemoteConfig.Source2();
        source.parse(new JSONObject().put("", "main"));
        config.getSources().add(source);
        RemoteConfig.Bundle2 bundle = new RemoteConfig.Bundle2();
        bundle.parse(new JSONObject().put("", "main"));
        bundle.getItems().add("video");
        config.getBundles().add(bundle);
        config.getGroups().add(groupWith("banner"));
        config.getGroups().add(groupWith("video"));

        assertEquals("video", config.pickAd("main").getTitle());
        assertEquals("video", config.getBundleItems("main").get(0).getTitle());
    }
}
