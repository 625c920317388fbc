// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// an ad request: slot (pos) id, count, width, orientation and reward extras.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;
    private final int adNum;
    private final int width;
    private final int screenOrientation;
    private final Map<String, String> rewardCallbackExtraData;

    KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        width = b.width;
        screenOrientation = b.screenOrientation;
        rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        final long posId;
        int adNum = 1;
        int width;
        int screenOrientation;
        Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int num) {
            adNum = num;
            return this;
        }

        public Builder width(int w) {
            width = w;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
