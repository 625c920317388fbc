/*
 * Screen built on DurationTrackingActivity whose setupScreen override performs no setup.
 */
package com.app;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

/**
 * Empty screen
 */
public final class EmptyScreen extends DurationTrackingActivity {

    @Override
    public void setupScreen() {
    }

}
