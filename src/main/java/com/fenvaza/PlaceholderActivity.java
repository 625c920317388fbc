/*
 * Activity whose view-cache clearing does nothing, so only inherited behaviour remains.
 */
package com.fenvaza;

import app.feature.page.splash.outer.ks.screen.DurationTrackingActivity;

public final class PlaceholderActivity extends DurationTrackingActivity {

    @Override
    public void clearViewCache() {
    }
}
