// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// font size of the content landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
