package widgets.renderer.impl;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Renderer of an ad in slot 4 that brings no fallback renderer: the ad goes into a plain full-size container. */
public final class AlternateRenderer extends BaseItemRenderer {
    private FrameLayout container;

    /** Kotlin's default-argument form; the one argument (left out by bit 1 of the mask) is unused. */
    public AlternateRenderer(Object unused, int mask) {
    }

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem item) {
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public ViewGroup getContainerView() {
        return container;
    }
}
