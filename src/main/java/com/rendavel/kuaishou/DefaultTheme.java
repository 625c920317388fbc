/*
 * Final ReportActivity subclass whose onInit hook deliberately does nothing.
 */
package com.rendavel.kuaishou;

public final class DefaultTheme extends app.feature.page.splash.outer.ks.screen.ReportActivity {
    @Override
    public void onInit() {
    }
}
