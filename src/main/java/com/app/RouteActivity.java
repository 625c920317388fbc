/*
 * Routes to a screen named in the launching intent. initContent reads a route path from the extras
 * and passes the path and the remaining extras to ARouter, keeping the result only if it is a
 * Fragment. That Fragment is shown through ScreenRouter in the container from getContainerId.
 * Missing extras, a missing path or a non-Fragment result instead pop the fragment back stack or
 * finish the activity. When state is restored, the window's status bar is made transparent.
 */
package com.app;

import com.app.core.util.Logger;
import com.app.core.util.ScreenRouter;
import com.app.core.util.AdConfigSource;
import app.lifecycle.BaseActivity2;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

/**
 * RouteActivity - класс активити, осуществляющий перенаправления на экраны за счёт библиотеки ARouter.
 */
public class RouteActivity extends BaseActivity2 {

    /**
     * Has a private constructor, so the static Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    public static final String DECODED_STRING = TextDecoder.decode(new byte[]{}, 151);

    @Override
    public void initData() {}

    /**
     * Fragments go into the window's root content view; subclasses can override this to use
     * another container.
     */
    public int getContainerId() {
        return android.R.id.content;
    }

    @Override
    public void initContent() {
        Fragment result;
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no route, so result stays null and the method ends in
        // popFragmentOrFinish.
        if (bundle == null) {
            Logger.INSTANCE.logError(TextDecoder.decode(new byte[]{}, 140), TextDecoder.decode(new byte[]{}, 216));
            result = null;
        } else {
            String routePath = bundle.getString(TextDecoder.decode(new byte[]{}, 251));
            if (routePath == null) {
                Logger.INSTANCE.logError(TextDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 44));
                result = null;
            } else {
                Logger.INSTANCE.logVerbose(TextDecoder.decode(new byte[]{}, 20),
                        TextDecoder.decode(new byte[]{}, 252) + routePath);
                // Drops one extra before the bundle is forwarded, so the destination does not
                // receive that key.
                bundle.remove(StringDecoder.decode(new byte[]{}, 221));
                ARouter arouter = ARouter.getInstance();
                Postcard postcard = arouter.build(routePath).with(bundle);
                Object location = postcard.navigation();
                // Any non-Fragment result, including null, is handled the same way as a missing
                // route.
                result = location instanceof Fragment ? (Fragment) location : null;
            }
        }
        Logger.INSTANCE.logVerbose(StringDecoder.decode(new byte[]{}, 6),(StringDecoder.decode(new byte[]{}, 37) + result));
        if (result == null) {
            popFragmentOrFinish();
            return;
        }
        ScreenRouter screenRouter = ScreenRouter.INSTANCE;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Mask 8 leaves the fourth argument at its default value
        ScreenRouter.showScreen$default(screenRouter, fragmentManager,
                result, getContainerId(),
                null, 0, 0, 8, null);
    }

    /** Hook for the hosts that subclass this activity (window, toolbar) once they are set up. */
    public void onReady() {
    }

    public final void popFragmentOrFinish() {
        // With two back-stack entries, one is popped asynchronously and the activity stays open;
        // with none, it finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // Status-bar transparency is reapplied to the current window each time saved state is
        // restored.
        AdConfigSource statusBarUtil = AdConfigSource.INSTANCE;
        Window window = getWindow();
        statusBarUtil.setTransparentStatusBar(window);

        Toolbar toolbar = (Toolbar) findViewById(com.almighty.expert.R.id.ls6);

    }





}
