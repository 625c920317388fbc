// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the draw (video feed) widget parameters the app reads, and the host app's listener.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public boolean mIsShowGuide = true;
    /** The host app's listener of the widget. */
    public IDPDrawListener mListener;
}
