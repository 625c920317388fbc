/*
 * A ReportActivity subclass whose setUp override does nothing.
 */
package com.rendavel.init;

import app.feature.page.splash.outer.ks.screen.ReportActivity;

public final class NoopReporter extends ReportActivity {
    @Override
    public void setUp() {
    }
}
