/*
 * Supplies the host Activity and receives named events from an ad view.
 */
package ad.manager;

import android.app.Activity;
import android.view.View;

public interface AdDataSource {
    void onViewEvent(View adView, String event);

    Activity getActivity();
}
