package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
  void onItemAction(BaseQuickAdapter<?, ?> holder, View view, int pos);
}
