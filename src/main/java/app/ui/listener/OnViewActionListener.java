package app.ui.listener;

import android.view.View;

import app.ui.list.adapter.base.ViewHolder;

/**
 * On view action listener
 */
public interface OnViewActionListener {

  /**
   * On view action
   *
   * @param holder   View holder
   * @param view     Action view
   * @param position Action position
   */
  void onViewAction(ViewHolder holder, View view, int position);
}
