/*
 * Supplies a ViewRegisterListener whose registerAd ignores its binder, view list and layout
 * params, so registration adds nothing for these ads.
 */
package app.ads.baidu;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ads.nativead.view.ViewBinder;
import ads.nativead.view.BaseNativeAd.ViewRegisterListener;

public class BaiduRegisterListener
    implements ViewRegisterListener {

    @Override
    public void registerAd(ViewBinder viewBinder, List<View> list, FrameLayout.LayoutParams layoutParams) {

    }
}
