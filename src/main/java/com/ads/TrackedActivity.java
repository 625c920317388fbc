/*
 * DurationTrackingActivity subclass whose setUp override does nothing, which leaves its behaviour
 * to the base class.
 */
package com.ads;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class TrackedActivity extends DurationTrackingActivity {

    @Override
    public void setUp() {
    }
}
