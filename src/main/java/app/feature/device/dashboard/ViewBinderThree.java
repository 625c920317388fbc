/*
 * Binder for SecondaryItem rows; bind casts the row object and throws if the view or the item is
 * null.
 */
package app.feature.device.dashboard;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderThree implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int i, Object obj) {
        // Any other row type throws ClassCastException here, so only SecondaryItem rows may reach
        // this binder.
        app.feature.device.item.secondary.SecondaryItem item = (app.feature.device.item.secondary.SecondaryItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "t");
    }
}
