/*
 * Activity on DurationTrackingActivity that overrides setupScreen with an empty body.
 */
package com.app;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class PlaceholderScreen extends DurationTrackingActivity {

    @Override
    public void setupScreen() {
    }

}
