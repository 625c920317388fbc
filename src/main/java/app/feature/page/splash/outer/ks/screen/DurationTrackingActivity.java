/*
 * Sends analytics events when the page opens and, on destroy, reports how long it stayed open as a
 * duration bucket. onCreate sends one event unconditionally and a second only when a string extra
 * is present, then records the start time. reportDuration, called from onDestroy, turns the
 * elapsed time into a bucket and pairs it with a text read from TimedCache under the router tag.
 */
package app.feature.page.splash.outer.ks.screen;

import app.feature.recents.core.EventDispatcher;
import app.support.collection.map.helper.factory.MapFactory;

import android.os.Bundle;

import app.page.ui.host.activity.core.container.HostActivity;
import app.core.routing.registry.Router;
import app.core.util.common.base.concurrent.TimedCache;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Reports how long the page was open, in duration buckets.
 */
public class DurationTrackingActivity extends HostActivity {

    /**
     * Wall-clock start in milliseconds; reportDuration measures from here.
     */
    private long startTimeMillis;

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent on every creation, before the extra is checked.
        EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 181));

        String extra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 88));
        // A null extra and an empty one both skip the second event.
        if (extra != null && extra.length() != 0) {
            EventDispatcher.INSTANCE.sendStaticWithParams(
                    TextDecoder.decode(new byte[]{}, 13),
                    MapFactory.createMap(new Pair<>(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 135)))
            );
        }

        // Set last in onCreate, so the measured span starts after both events are dispatched.
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        TimedCache.companion.getInstance();
    }

    @Override
    public void onDestroy() {
        // Reported before super.onDestroy, while the activity is still intact.
        reportDuration();
        super.onDestroy();
    }

    private void reportDuration() {
        // Integer division truncates to whole seconds, e.g. 45,900 ms gives 45.
        long durationSec = Math.abs(System.currentTimeMillis() - startTimeMillis) / 1000;
        int bucket;
        // Each bucket is the upper bound of its range: 5 s gives 10, 45 s gives 60, 120 s gives
        // 180, and 180 s or more gives 300.
        if (durationSec < 10) {
            bucket = 10;
        } else if (10 <= durationSec && durationSec <= 29) {
            bucket = 30;
        } else if (30 <= durationSec && durationSec <= 59) {
            bucket = 60;
        } else if (60 <= durationSec && durationSec <= 179) {
            bucket = 180;
        } else {
            bucket = 300;
        }

        String fallback = TextDecoder.decode(new byte[]{}, 18);
        Object stored = TimedCache.companion.getInstance().get(Router.getTag());
        CharSequence storedText = stored instanceof String ? (String) stored : null;
        // Only a non-empty String from the cache is used; anything else falls back to the decoded
        // default.
        String resolved = storedText == null || storedText.length() == 0 ? fallback : (String) storedText;

        EventDispatcher.INSTANCE.sendStaticWithParams(TextDecoder.decode(new byte[]{}, 134), MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 75), String.valueOf(bucket)), new Pair<>(StringDecoder.decode(new byte[]{}, 243), resolved)));
    }
}
