package app.core.common.handler;

import app.core.sdk.feature.presentation.base.ListItem;
import core.ui.render.item.view.renderer.BaseItemRenderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Default renderer of an ad request: the ad goes into a plain full-size container; clicks go to the item. */
public final class DefaultEventHandler extends BaseItemRenderer {
    private FrameLayout container;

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
