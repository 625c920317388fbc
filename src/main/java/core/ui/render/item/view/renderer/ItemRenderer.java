/*
 * Contract for a renderer that builds a list item's view, fills it with item data, keeps a
 * reference to the rendered view and signals when a container has finished layout.
 */
package core.ui.render.item.view.renderer;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.ListItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ItemRenderer {
    void awaitLayout(ViewGroup container, ValueConsumer<Boolean> onReady);
    View getView();
    void setView(View view);
    View createView(Context context, ViewGroup parent, ListItem item);
    void bind(Context context, ViewGroup parent, ListItem item);
}
