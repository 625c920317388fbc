// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// loadAd answers through CPUAdListener.onAdLoaded with one plain item per request, built from
// the app id, channel and page; a registered item reports its exposure through its status callback.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.timeoutMillis = millis;
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        if (listener == null) {
            return;
        }
        if (appSid == null || appSid.isEmpty()) {
            listener.onAdError("no app id", 1);
            return;
        }
        List<IBasicCPUData> list = new ArrayList<>();
        // The stub ignores the request, the timeout and showAd, and makes one item titled app
        // id/channel/page. For example, app id abc, channel 1022 and page 2 give abc/1022/2. The
        // Baidu SDK fetches a page of content instead.
        list.add(new PlainData(appSid + "/" + channelId + "/" + page));
        listener.onAdLoaded(list);
    }

    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> map, DataPostBackListener listener);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface DataPostBackListener {
    }

    static final class PlainData implements IBasicCPUData {
        private final String id;

        PlainData(String id) {
            this.id = id;
        }

        public String getTitle() { return id; }
        public String getType() { return "news"; }
        public String getDesc() { return ""; }
        public String getAuthor() { return ""; }
        public String getUpdateTime() { return ""; }
        public String getContentClickUrl() { return ""; }
        public boolean isNeedDownloadApp() { return false; }
        public String getBaiduLogoUrl() { return ""; }
        public String getBrandName() { return ""; }
        public String getHotId() { return id; }
        public String getHotWord() { return ""; }
        public String getImage() { return null; }
        public double getScore() { return 0; }
        public String getThumbUrl() { return ""; }
        public List<String> getImageUrls() { return Collections.emptyList(); }
        public List<String> getSmallImageUrls() { return Collections.emptyList(); }

        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                CpuNativeStatusCB callback) {
            if (callback != null) {
                // Reports exposure at once without watching the container, unlike the Baidu SDK.
                callback.onNotifyPerformance("exposure");
            }
        }
    }
}
