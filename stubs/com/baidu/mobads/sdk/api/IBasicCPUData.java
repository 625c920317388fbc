// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// one item of the content (CPU) feed; the stand-in builds a plain item from the request.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String status, int progress);

        void onNotifyPerformance(String event);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
