package app.base.ui.mvvm.adapter;

import android.view.View;

/** Called with a list row's view, its position and its item when the row is bound or tapped. */
public interface ItemBinder {
    void bind(View view, int position, Object item);
}
