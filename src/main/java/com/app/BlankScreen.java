/*
 * Activity screen whose setupScreen hook is empty, so it adds no content.
 */
package com.app;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class BlankScreen extends DurationTrackingActivity {

    @Override
    public void setupScreen() {
    }

}
