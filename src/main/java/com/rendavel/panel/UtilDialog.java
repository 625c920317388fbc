/*
 * Final LaunchActivity subclass whose onInit hook deliberately does nothing.
 */
package com.rendavel.panel;

public final class UtilDialog extends app.feature.page.splash.outer.ks.screen.LaunchActivity {
    @Override
    public void onInit() {
    }
}
