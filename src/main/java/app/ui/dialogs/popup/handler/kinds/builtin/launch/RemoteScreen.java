package app.ui.dialogs.popup.handler.kinds.builtin.launch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.core.data.source.model.request.entity.EventDispatcher;
import app.core.engine.message.queue.AdManager;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.ui.data.remote.config.model.DisplaySettings;

import view.page.base.Page;

/**
 * The remote content popup: shows the ad unit's content in the page, on the configured background, and hands each
 * load state to the callback. A failed or closed unit closes the popup.
 */
public final class RemoteScreen extends Page {
    public static final Companion Companion = new Companion();

    private String unitId;
    private DisplaySettings settings;
    private EventDispatcher callback;

    public static final class Companion {
        private Companion() {
        }

        public final RemoteScreen open(String unitId, DisplaySettings settings, EventDispatcher callback) {
            RemoteScreen screen = new RemoteScreen();
            screen.unitId = unitId;
            screen.settings = settings;
            screen.callback = callback;
            return screen;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        String background = settings == null ? null : settings.getBackground();
        if (background != null && !background.isEmpty()) {
            try {
                root.setBackgroundColor(Color.parseColor(background));
            } catch (IllegalArgumentException notAColour) {
                // keeps the default background
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (unitId == null) {
            close();
            return;
        }
        AdManager.Companion.getInstance().showBanner(unitId, (ViewGroup) view, getViewLifecycleOwner(),
                result -> onState(result.getState()));
    }

    private void onState(LoadState state) {
        if (callback != null) {
            callback.consume(state);
        }
        if (state == LoadState.FAILED || state == LoadState.CLOSED) {
            close();
        }
    }

    private void close() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
