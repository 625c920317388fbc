package core.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;

/**
 * Plainest renderer of a feed ad: the ad's own view in a frame, kept apart from its neighbours by the
 * spacing given (left, top, right, bottom in px, used as padding).
 */
public final class SpacingDecoration extends BaseItemRenderer {
    private final Rect spacing;
    private FrameLayout frame;

    public SpacingDecoration(Rect spacing) {
        this.spacing = spacing;
    }

    @Override
    public View inflateLayout(Context context, ViewGroup parent, ListItem item) {
        frame = new FrameLayout(context);
        frame.setPadding(spacing.left, spacing.top, spacing.right, spacing.bottom);
        return frame;
    }

    @Override
    public ViewGroup getContainerView() {
        return frame;
    }
}
