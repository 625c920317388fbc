/*
 * Another ReportActivity subclass whose setUp override does nothing.
 */
package com.rendavel.stub;

import app.feature.page.splash.outer.ks.screen.ReportActivity;

public final class NoopInitializer extends ReportActivity {

    @Override
    public void setUp() {
    }
}
