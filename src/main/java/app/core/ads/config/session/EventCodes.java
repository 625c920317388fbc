package app.core.ads.config.session;

import android.content.Context;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;

import com.garrolix.feature.ad.data.bean.AdConfigSource;

/**
 * The Baidu content feed's sub-channel ids of the two feed listeners, read from the remote
 * news ("msg") config: slot 0 is the news list (list_msg), slot 1 the related news (related_msg).
 * "" while no config has been loaded.
 */
public final class EventCodes {
    public static final EventCodes INSTANCE = new EventCodes();

    private EventCodes() {
    }

    public final String getCodeFor(int slot) {
        RemoteConfig2 config = RemoteConfig.INSTANCE.getConfig();
        AdConfigSource msgConfig = config == null ? null : config.getMsgConfig();
        if (msgConfig == null) {
            return "";
        }
        String code = slot == 0 ? msgConfig.getListMsg() : msgConfig.getRelatedMsg();
        return code == null ? "" : code;
    }

    /**
     * Runs when the user leaves a content page of the feed. What the app did there is not in
     * this tree (no caller or neighbour shows it), so nothing is done here.
     */
    public final void track(Context context) {
    }
}
