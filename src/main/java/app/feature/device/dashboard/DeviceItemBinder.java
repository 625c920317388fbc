/*
 * Handles a list item click by casting the item to Timestamp, which throws for any other type, and
 * does nothing more.
 */
package app.feature.device.dashboard;

import android.view.View;
import com.app.device.item.info.Timestamp;
import com.base.mvvm.ui.BaseItemBinder;

public final class DeviceItemBinder implements BaseItemBinder.OnItemClickListener {
  @Override
  public void onItemClick(View view, int i, Object obj) {
    Timestamp timestamp = (Timestamp) obj;
  }
}
