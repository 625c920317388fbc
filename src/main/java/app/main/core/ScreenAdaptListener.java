/*
 * Before AutoSize adapts an activity, this listener refreshes the global screen width and height
 * from that activity's current screen size. It also chooses the design size for the current
 * orientation. onAdaptAfter does nothing.
 */
package app.main.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public final class ScreenAdaptListener implements onAdaptListener {

    @Override
    public void onAdaptBefore(Object obj, Activity activity) {
        AutoSizeConfig widthConfig = AutoSizeConfig.getInstance();
        // The returned array is read as width at index 0 and height at index 1. It is fetched
        // again for the height.
        int[] screenSize = ScreenUtils.getScreenSize(activity);
        int screenWidth = screenSize[0];
        widthConfig.setScreenWidth(screenWidth);
        AutoSizeConfig heightConfig = AutoSizeConfig.getInstance();
        screenSize = ScreenUtils.getScreenSize(activity);
        int screenHeight = screenSize[1];
        heightConfig.setScreenHeight(screenHeight);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // 2 is the landscape orientation: swap the design width and height.
        if (configuration.orientation == 2) {
            // In landscape the design is 640 dp wide and 360 dp tall, so the longer design side
            // follows the wider screen side.
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360);
        } else {
            // Portrait (1), undefined (0) and any other value all take the 360 by 640 design.
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640);
        }
    }

    @Override
    public void onAdaptAfter(Object o, Activity activity) {
    }
}
