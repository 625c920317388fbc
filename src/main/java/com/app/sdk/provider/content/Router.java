package com.app.sdk.provider.content;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.garrolix.feature.ad.data.bean.AdConfigSource;

/** A routed content provider (reached through ARouter by a hidden path) that makes a tab's content page. */
public interface Router extends IProvider {
    void setup(Application application, String styleName, String minInterval, String maxInterval, String markerFileName);

    ListObserver createRoute(AdConfigSource config, String adSlot, String adRate, String adLabel, String adStyle, String highAdFas);

    /** Hands back the page to show for the one the content provider made. */
    Fragment resolve(Fragment fragment);
}
