/*
 * Sends one analytics event from onCreate when the launching intent carries a non-empty string
 * extra. The event's parameter is the key of the router's current target.
 */
package app.feature.page.splash.outer.ks.screen;

import app.feature.recents.core.EventDispatcher;
import app.support.collection.map.helper.factory.MapFactory;

import android.os.Bundle;

import app.page.ui.host.activity.core.container.HostActivity;
import app.core.routing.registry.Router;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.Pair;

/**
 * Sends an analytics event when started with a non-empty extra.
 */
public class ReportActivity extends HostActivity {

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 6));
        // Both null and empty extras return without sending anything.
        if (extra == null || extra.length() == 0) return;

        EventDispatcher.INSTANCE.sendStaticWithParams(
                TextDecoder.decode(new byte[]{}, 200),
                MapFactory.createMap(new Pair<>(StringDecoder.decode(new byte[]{}, 178), Router.getCurrentTarget().getKey()))
        );
    }
}
