// Stand-in for the ByteDance content SDK's draw-feed settings (com.bytedance.sdk.dp internals, not
// served): the settings the server would send; the preload cache age is unset (-1) until set, and
// the feed moves on to the next video by itself (autoPlayNext 1).
package sdk.core.internal.feed.business.config;

public class DrawSystem {
    private static final DrawSystem INSTANCE = new DrawSystem();

    public final Config config = new Config();

    public static DrawSystem getInstance() {
        return INSTANCE;
    }

    public static class Config {
        /** Minutes a preloaded first video stays valid; negative when the server sent none. */
        public int cacheExpireMinutes = -1;
        /** 1 when the feed moves on to the next video by itself. */
        public int autoPlayNext = 1;
    }
}
