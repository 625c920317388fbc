// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// the content (CPU) feed request, holding what the app sets on its builder.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    final int downloadAppConfirmPolicy;
    final String customUserId;
    final CpuLpFontSize lpFontSize;
    final String subChannelId;
    final int listScene;
    final String keyWords;
    final Map<String, String> extras;

    CPUAdRequest(Builder b) {
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        customUserId = b.customUserId;
        lpFontSize = b.lpFontSize;
        subChannelId = b.subChannelId;
        listScene = b.listScene;
        keyWords = b.keyWords;
        extras = new HashMap<>(b.extras);
    }

    public static class Builder {
        int downloadAppConfirmPolicy;
        String customUserId;
        CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        String subChannelId;
        int listScene;
        String keyWords;
        final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setSubChannelId(String id) {
            subChannelId = id;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
