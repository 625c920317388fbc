/*
 * Holds a width limit in dp for ad layout and checks URLs against two stored checksums.
 * getMaxWidth returns a value stored in ConfigStore when it is nonzero, and otherwise the static
 * default of 320 or the last measured width. updateMaxWidthOnLayout measures a view after its
 * first layout and writes that width back to both the field and ConfigStore. matchesPlaceholder
 * compares a URL's hex digest with two static strings.
 */
package app.ad.image;

import adsdk.ads.common.utils.display.DensityUtil;
import app.assets.crypto.ConfigStore;
import app.assets.crypto.HexDigest;
import ad.manager.AdManager;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.strings.codec.StringDecoder;

public class ViewLayoutHelper {

  private static String placeholderValue = "";
  private static String fallbackValue = "";

  public static int maxWidth = 320;

  public static int getMaxWidth() {
    // A stored value of 0 means the value is absent, so maxWidth keeps its current value.
    int sp = ConfigStore.getInt(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 44), 0);
    if (sp != 0) {
      maxWidth = sp;
    }

    return maxWidth;
  }

  /**
   * Update width and store it on view layout
   */
  public static void updateMaxWidthOnLayout(final View view) {
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removing the listener first means only the first layout pass sets the width.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The view width in pixels is converted to dp before it is stored.
        maxWidth =
            DensityUtil.toDp(AdManager.getInstance().getApplication(), view.getWidth());

        ConfigStore.putInt(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 3), maxWidth);

      }
    });
  }

  public static boolean matchesPlaceholder(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }

    // A null or empty URL has already returned false, so only a non-empty URL is hashed.
    final String urlMD5 = HexDigest.checksumHex(url);
    if (placeholderValue.equals(urlMD5)) {
      return true;
    }
    if (fallbackValue.equals(urlMD5)) {
      return true;
    }
    return false;
  }

}
