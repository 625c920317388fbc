/*
 * Receives news widget callbacks from the SDK and writes one log entry per event under
 * LogMarker.marker. Each of the five overrides calls the base implementation first and then logs.
 * The data maps go only to super and are never logged.
 */
package app.main.module.content.ui.news;

import app.core.base.diagnostics.logging.LogWriter;
import app.main.core.service.store.logging.LogMarker;
import app.util.text.codec.impl.TextDecoder;

import com.bytedance.sdk.dp.IDPNewsListener;
import com.strings.codec.StringDecoder;

import java.util.Map;

public final class NewsListener extends IDPNewsListener {

    @Override
    public void onDPNewsDetailEnter(Map<String, Object> data) {
        // Calling super first keeps the base listener's handling ahead of the log line.
        super.onDPNewsDetailEnter(data);
        LogWriter.log(LogMarker.marker, StringDecoder.decode(new byte[]{}, 116), TextDecoder.decode(new byte[]{}, 49), null, 4, null);
    }

    @Override
    public void onDPNewsDetailExit(Map<String, Object> data) {
        super.onDPNewsDetailExit(data);
        LogWriter.log(LogMarker.marker, TextDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 82), null, 4, null);
    }

    @Override
    public void onDPNewsItemClick(Map<String, Object> data) {
        super.onDPNewsItemClick(data);
        LogWriter.log(LogMarker.marker, TextDecoder.decode(new byte[]{}, 104), TextDecoder.decode(new byte[]{}, 33), null, 4, null);
    }

    @Override
    public void onDPRefreshFinish() {
        super.onDPRefreshFinish();
        LogWriter.log(LogMarker.marker, StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 151), null, 4, null);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> data) {
        super.onDPVideoPlay(data);
        LogWriter.log(LogMarker.marker, TextDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 251), null, 4, null);
    }
}
