// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// how a video ad is played (landscape, sound).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private final boolean showLandscape;
    private final boolean videoSoundEnable;

    KsVideoPlayConfig(Builder b) {
        showLandscape = b.showLandscape;
        videoSoundEnable = b.videoSoundEnable;
    }

    public boolean isShowLandscape() {
        return showLandscape;
    }

    public static class Builder {
        boolean showLandscape;
        boolean videoSoundEnable;

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
