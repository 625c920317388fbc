/*
 * Adds an image to the native ad that belongs to an ad slot. It looks the ad up through AdManager
 * and then takes one of three paths. If the ad has image URLs, it downloads the first one. If the
 * ad already holds a big bitmap, it uses that bitmap. If the ad has no image, icon URL or media
 * view and a different render type, it reports an error. When a bitmap is in hand, its width and
 * height are written into the ad's parameter map. Download failures are reported back through the
 * slot.
 */
package app.ad.image;

import app.imageloader.BitmapLoader;
import app.imageloader.BitmapLoader.LoadListener;
import app.assets.crypto.Logger;
import ad.manager.AdSlot;
import ad.manager.AdManager;
import ads.nativead.view.BaseNativeAd;
import app.strings.builder.helper.DecodingAppender;
import com.strings.codec.text.util.StringCodec;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.util.HashMap;

public class AdImageLoader {

  /**
   * Load picture from ad data
   *
   * @param adConfigSource App loaded ad data
   */
  public static void loadAdImage(final AdSlot adConfigSource) {
    // Check ad data
    if (null == adConfigSource) {
      return;
    }

    final BaseNativeAd nativeAd =
        AdManager.getInstance().findNativeAd(adConfigSource);
    if (null == nativeAd) {
      // When the slot has no native ad, a failure is reported and nothing is loaded.
      adConfigSource.reportFailure(
          StringCodec.decode(new byte[]{}, 241),
          StringCodec.decode(new byte[]{}, 184), "", "");
      return;
    }

    // The image list is checked before any existing big bitmap, and only its first URL is
    // downloaded.
    if (null != nativeAd.getImageList() && nativeAd.getImageList().size() > 0) {
      String imgUrl = nativeAd.getImageList().get(0);
      // Load image
      BitmapLoader.sharedInstance().load(AdManager.getInstance().getApplication(), imgUrl, new LoadListener() {
            @Override
            public void onLoadSuccess(String s, Bitmap bitmap) {
              // Check the image
              if (null != bitmap && nativeAd.getBigBitmap() == null) {
                nativeAd.setBigBitmap(bitmap);
                // The size goes into the map of nativeAd.getAdParam(), which is not necessarily
                // adConfigSource; for example, a 640x360 bitmap stores "640" and "360" in pixels.
                AdSlot adParam = nativeAd.getAdParam();
                if (null != adParam) {
                  HashMap<String, String> params = adParam.getParams();
                  if (null != params) {
                    String imgWidth = String.valueOf(bitmap.getWidth());
                    params.put(StringCodec.decode(new byte[]{}, 200), imgWidth);
                    String imgHeight = String.valueOf(bitmap.getHeight());
                    params.put(StringCodec.decode(new byte[]{}, 101), imgHeight);

                    String str = StringDecoder.decode(new byte[]{}, 206) + adConfigSource.getType()
                        + StringDecoder.decode(new byte[]{}, 135) + adConfigSource.getPlacement();
                    Logger.debug(StringCodec.decode(new byte[]{}, 7), str);

                    str = StringDecoder.decode(new byte[]{}, 118) + bitmap.getWidth()
                        + StringDecoder.decode(new byte[]{}, 179) + bitmap.getHeight();
                    Logger.debug(StringCodec.decode(new byte[]{}, 177), str);
                  }
                }
              }
            }

            @Override
            public void onLoadFail(String s, String s1) {
              // The error message joins both callback arguments, each placed after a decoded
              // prefix.
              StringBuilder builder = new StringBuilder();
              DecodingAppender.append(new byte[]{}, 182, builder, s);
              String message = DecodingAppender.appendAndBuild(new byte[]{}, 15, builder, s1);
              adConfigSource.reportError(
                  StringDecoder.decode(new byte[]{}, 130),
                  message, "", "");
            }
          }
      );
    } else if (null != nativeAd.getBigBitmap()) {
      // The ad already holds a bitmap but has no image list, so its size is recorded the same way
      // without loading.
      AdSlot adParam = nativeAd.getAdParam();
      if (null != adParam) {
        HashMap<String, String> params = adParam.getParams();
        if (null != params) {
          String imgWidth = String.valueOf(nativeAd.getBigBitmap().getWidth());
          params.put(StringDecoder.decode(new byte[]{}, 68), imgWidth);
          String imgHeight = String.valueOf(nativeAd.getBigBitmap().getHeight());
          params.put(StringCodec.decode(new byte[]{}, 147), imgHeight);
        }
      }
    } else if (TextUtils.isEmpty(nativeAd.getIconUrl()) && null == nativeAd.getMediaView()
        && !TextUtils.equals(nativeAd.getRenderType(), StringCodec.decode(new byte[]{}, 7))) {
      // This is reached only when there is no image list, no big bitmap, an empty icon URL, no
      // media view and a different render type; otherwise nothing is reported.
      adConfigSource.reportError(StringCodec.decode(new byte[]{}, 177),
          StringDecoder.decode(new byte[]{}, 77), "", "");
    }
  }
}
