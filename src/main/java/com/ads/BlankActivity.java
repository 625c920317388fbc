/*
 * Activity whose content setup, initContent, adds nothing.
 */
package com.ads;

import app.lifecycle.BaseActivity;

public final class BlankActivity extends BaseActivity {

    @Override
    public void initContent() {
    }

}
