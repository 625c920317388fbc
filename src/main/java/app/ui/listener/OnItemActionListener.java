package app.ui.listener;

import android.view.View;

import app.ui.list.adapter.base.ViewHolder;

/**
 * The interface On item action listener.
 */
public interface OnItemActionListener {

  /**
   * On item action.
   *
   * @param holder The view holder
   * @param view   The view
   * @param pos    The position
   */
  void onItemAction(ViewHolder<?, ?> holder, View view, int pos);
}
