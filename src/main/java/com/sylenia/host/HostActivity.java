/*
 * Hosts an ad screen: it gets its ad container fragment from an ARouter route, makes the status
 * bar transparent once created, and caches view lookups by id until clearViewCache empties the
 * cache.
 */
package com.sylenia.host;

import com.alibaba.android.arouter.launcher.ARouter;
import app.feature.ui.splash.BaseAdActivity;
import com.app.core.util.AdConfigSource;
import app.lifecycle.BaseFragment2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HostActivity extends BaseAdActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public BaseFragment2 getAdContainer() {
        ARouter router = ARouter.getInstance();
        // The route result is an Object; null throws with a message instead of being returned, and
        // a result of another type fails at the cast.
        Object fragment = router.build(com.strings.codec.StringDecoder.decode(new byte[]{}, 205)).navigation();
        if (fragment == null) {
            throw new NullPointerException(com.strings.codec.StringDecoder.decode(new byte[]{}, 143));
        } else {
            return (BaseFragment2) fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfigSource statusBarUtil = AdConfigSource.INSTANCE;
        Window window = this.getWindow();
        // Runs after super.onCreate so the window is already set up.
        statusBarUtil.setTransparentStatusBar(window);
    }

    public View cachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Misses are not cached, so a later call for an absent id searches the view tree again.
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                view = found;
                cache.put(id, found);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
