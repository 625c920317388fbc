package com.app.home.route.api;

import androidx.fragment.app.Fragment;

/** The page a route entry made for a tab. */
public final class RouteResult {
    private final Fragment result;

    public RouteResult(Fragment result) {
        this.result = result;
    }

    public Fragment getResult() {
        return result;
    }
}
