/*
 * Extends AdDataSource with a parent ViewGroup and redeclares the two inherited methods unchanged.
 */
package ad.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdDialogCallback extends AdDataSource {
    @Override
    void onViewEvent(View adView, String event);

    @Override
    Activity getActivity();

    ViewGroup getParent();
}
