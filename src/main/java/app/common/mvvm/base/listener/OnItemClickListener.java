package app.common.mvvm.base.listener;

import android.view.View;

/** Called with the tapped row's view, its position and its item. */
public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
