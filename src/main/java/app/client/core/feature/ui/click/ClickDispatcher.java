package app.client.core.feature.ui.click;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final int viewId;
    public final ClickHandler handler;

    public ClickDispatcher(ClickHandler clickHandler, int viewId) {
        handler = clickHandler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        handler.handle(viewId, v);
    }

    public interface ClickHandler {
        void handle(int viewId, View view);
    }
}
