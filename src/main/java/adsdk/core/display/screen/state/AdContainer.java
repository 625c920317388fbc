package adsdk.core.display.screen.state;

import android.content.Context;
import android.view.View;

/** Where an ad view puts the drawn ad: a container with a context that takes the view of an ad type. */
public interface AdContainer {
    Context getContext();

    void attachToContainer(View view, String type);
}
