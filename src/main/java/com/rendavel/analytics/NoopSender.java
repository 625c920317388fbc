/*
 * A DurationTrackingActivity subclass whose setUp override does nothing.
 */
package com.rendavel.analytics;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class NoopSender extends DurationTrackingActivity {

    @Override
    public void setUp() {
    }
}
