/*
 * Activity that puts its window into immersive mode through StatusBarUtil whenever onRestoreState
 * runs. getWindow is passed to Preconditions.checkNotNullValue before use, and onReady does
 * nothing.
 */
package com.ads;

import android.os.Bundle;
import android.view.Window;

import com.app.RouteActivity;

import app.util.text.codec.impl.TextDecoder;
import com.app.core.util.StatusBarUtil;
import runtime.jvm.internal.Preconditions;

public final class WindowActivity extends RouteActivity {

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        Window window = getWindow();
        Preconditions.checkNotNullValue(window, TextDecoder.decode(new byte[]{}, 7));
        statusBarUtil.setImmersiveMode(window);
    }

    @Override
    public void onReady() {
    }

}
