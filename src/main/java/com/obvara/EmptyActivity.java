/*
 * Activity whose initContent hook is empty.
 */
package com.obvara;

import app.lifecycle.BaseActivity;

public final class EmptyActivity extends BaseActivity {

    @Override
    public void initContent() {
    }

}
