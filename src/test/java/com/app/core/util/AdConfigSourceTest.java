package com.app.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigSourceTest {

    // The status bar's height is looked up under hidden (here empty) names, so it is 0 here.
    @Test
    public void fixedHeightViewKeepsItsHeightBeforeLayout() {
        Application app = RuntimeEnvironment.getApplication();
        View bar = new View(app);
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));

        AdConfigSource.INSTANCE.applyStatusBarPadding(app, bar);

        assertEquals(120 + AdConfigSource.INSTANCE.getStatusBarHeight(app), bar.getLayoutParams().height);
    }
}
