// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// only the express-ad load callbacks the app implements.
package com.baidu.mobads.sdk.api;

import java.util.List;

public class BaiduNativeManager {

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onNativeFail(int code, String message);

        void onLpClosed();
    }
}
