package app.ads.baidu;

import android.view.View;
import android.view.ViewGroup;

/** Holds the Baidu splash ad's view: shown when the ad is presented, taken away when the splash ends. */
public class BaiduSplashAgent {
    public final View view;

    public BaiduSplashAgent(View view) {
        this.view = view;
    }

    /** Ends the splash: hides its view and takes it out of the screen. */
    public void dismiss() {
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
