package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
  void onViewAction(BaseQuickAdapter holder, View view, int position);
}
