/*
 * Final DurationTrackingActivity subclass whose onInit hook deliberately does nothing.
 */
package com.rendavel.panel;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class UtilPanel extends DurationTrackingActivity {
    @Override
    public void onInit() {
    }
}
