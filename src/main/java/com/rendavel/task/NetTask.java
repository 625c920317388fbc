/*
 * Final ReportActivity subclass whose onInit hook deliberately does nothing.
 */
package com.rendavel.task;

public final class NetTask extends app.feature.page.splash.outer.ks.screen.ReportActivity {
    @Override
    public void onInit() {
    }
}
