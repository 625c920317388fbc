/*
 * Shows a toolbar whose title comes from a route request held in a shared timed cache, and whose
 * navigation button closes the host activity.
 */
package com.app.feature.browser.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.core.util.common.base.concurrent.TimedCache;
import app.lifecycle.BaseBindingFragment;
import app.coroutine.intrinsics.RouterNavigationKt;
import app.core.common.module.databinding.ToolbarBinding;

import com.strings.codec.StringDecoder;

public final class ToolbarFragment extends BaseBindingFragment<ToolbarBinding> {

    public String title = "";

    @Override
    public void onCleared() {
    }

    @Override
    public ToolbarBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot leaves the inflated view unattached to the container.
        ToolbarBinding fromBinding = ToolbarBinding.inflate(inflater, container, false);
        return fromBinding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks up the route request in the shared TimedCache instance; when none is cached, the
        // fragment keeps its empty title and gets no navigation handler.
        RouteNavigator.RouteRequest currentRequest = (RouteNavigator.RouteRequest) RouterNavigationKt.resolveCached(
                TimedCache.Companion.getInstance(), StringDecoder.decode(new byte[]{}, 105));
        if (currentRequest == null) {
            return;
        }
        currentRequest.copyGroupTo(this);
        // Runs after copyGroupTo, so any value that call writes into this fragment is the one the
        // toolbar shows.
        getBinding().toolbar.setTitle(title);
        getBinding().toolbar.setNavigationOnClickListener(view -> {
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached, so a click then does
            // nothing.
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
