/*
 * Shared helpers for native ad views: choosing and loading the ad image, binding the view,
 * reporting exposure and building the source label and logo. setAdResources drives the flow. It
 * uses the native ad's media view, an already held big bitmap, or an asynchronous load of the
 * first non-empty image URL. Once a resource is in place it sets the inherited loaded flag, binds
 * the view through adConfig and then calls trackEvent. A status of -1 on adManager sends reports
 * to the AdSlot trackers instead of through adManager's own methods.
 */
package ads.banner.view;

import ad.manager.AdSlot;
import ad.manager.AdDataSource;
import ad.manager.AdManager;
import ads.nativead.view.BaseNativeAd;
import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import app.assets.crypto.Logger;
import app.imageloader.BitmapLoader;
import adsdk.ads.common.utils.display.DensityUtil;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.List;

/**
 * 基础广告视图类，继承BaseAdView2，包含封装广告视图的common方法
 *
 */
public abstract class BaseAdView extends BaseAdView2 {
    public BaseAdView(Context context, NativeAd nativeAd) {
        this(context, null, nativeAd);
    }

    public BaseAdView(Context context, AttributeSet attrs, NativeAd nativeAd) {
        this(context, attrs, 0, nativeAd);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, NativeAd nativeAd) {
        super(context, attrs, defStyleAttr, nativeAd);
    }

    /**
     * Delegates to the shared BitmapLoader; the result arrives only through the listener's
     * callbacks, not as a return value.
     */
    public void loadImage(String url, BitmapLoader.LoadListener loadListener) {
        BitmapLoader.sharedInstance().load(getContext(),url,loadListener);
    }

    /**
     * Returns the first non-empty URL in the image list, or the icon URL when the list is null,
     * empty or holds only empty strings; returns null when nativeAd is null. Example: a list of ""
     * and "b" yields "b".
     */
    public String getImageUrl() {
        String imageUrl = null;
        if (nativeAd != null) {
            List<String> imageList = nativeAd.getImageList();
            if (imageList != null && imageList.size() > 0) {
                for (String url : imageList) {
                    if (!TextUtils.isEmpty(url)) {
                        imageUrl = url;
                        break;
                    }
                }
            }
            // no usable image in the list: fall back to the icon
            if (imageUrl == null) {
                imageUrl = nativeAd.getIconUrl();
            }
        }
        return imageUrl;
    }


    /**
     * Registers the root view and the inherited childViews with the native ad in two separate
     * attempts: once with the root's layout params cast to FrameLayout params, once with the root
     * cast to ViewGroup. Each attempt has its own try, so an exception in the first, such as a
     * ClassCastException from the casts, is logged and the second still runs.
     */
    @Override
    public void bindAd(ViewBinder adConfig) {
        //bind AdView
        try {
            nativeAd.registerAdView(adConfig, childViews, (FrameLayout.LayoutParams) adConfig.getRootView().getLayoutParams());
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 10), e);
        }

        try {
            nativeAd.registerAdViewWithParams((ViewGroup) adConfig.getRootView(), childViews, adConfig.getRootView().getLayoutParams());
        } catch (Exception e) {
            Logger.error(TextDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 23), e);
        }
    }

    /**
     * Reads an integer from the slot under a decoded key and replaces only negative values with
     * 1000: -5 becomes 1000 while 0 stays 0.
     */
    public int getTimeout(AdSlot adConfig) {
        int timeout = adConfig.getInt(StringDecoder.decode(new byte[]{}, 194));
        if (timeout < 0) {
            timeout = 1000;
        }
        return timeout;
    }


    /**
     * The opened, view-registered and exposed marks are applied before the status check, so they
     * happen even when status -1 sends the show to the slot trackers as a SHOW event instead of
     * calling show.
     */
    @Override
    public void trackEvent(AdDataSource eventLogger, String adType) {
        if (adManager != null) {
            adManager.markOpened();
            adManager.markViewRegistered();
            adManager.notifyExposed();
            if (adManager.getStatus() != -1) {
                adManager.show();
            } else {
                AdSlot.report(adManager.getTrackers(TextDecoder.decode(new byte[]{}, 114)), AdSlot.EventType.SHOW, adManager.getExtras());
            }
        }
        // A supplied data source receives the view event; without one, the AdManager singleton
        // adds this view to the layout. Exceptions from this handoff are logged, not rethrown.
        try {
            if (eventLogger != null) {
                eventLogger.onViewEvent(this, adType);
            } else {
                AdManager.getInstance().addToLayout(this, adType);
            }
        } catch (Exception e) {
            Logger.error(TextDecoder.decode(new byte[]{}, 152), TextDecoder.decode(new byte[]{}, 189), e);
        }
    }

    /**
     * Builds a center-cropped image view tagged with a decoded string; a null bitmap gives an
     * image-less view with a parsed background color instead.
     */
    public ImageView createImageView(Context context, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(TextDecoder.decode(new byte[]{}, 50));
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 34)));
        }
        return imageView;
    }

    /**
     * The media view comes first, then a cached big bitmap, then an image load. The first two
     * paths set loaded synchronously and fall through to the bind-and-track block at the end. The
     * load path returns early and repeats bind and track inside onLoadSuccess, so they run only
     * after a successful load.
     */
    @Override
    public void setAdResources(AdDataSource dataSource) {
        View mediaView = nativeAd.getMediaView();
        if (mediaView != null) {
            // An Android view can have only one parent, so the media view is detached from any
            // earlier container before setMediaViewParams places it.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            loaded = true;
            setMediaViewParams(mediaView);
        } else {
            String imageUrl = getImageUrl();
            if (nativeAd.getBigBitmap() == null) {
                // With no cached bitmap, a non-empty URL starts a load; an empty or null URL is
                // reported as a failure at once and nothing is bound or tracked.
                if (!TextUtils.isEmpty(imageUrl)) {
                    loadImage(imageUrl, new BitmapLoader.LoadListener() {
                          @Override
                          public void onLoadFail(String url, String msg) {
                              // A null adManager when the callback fires ends it after a warning,
                              // with no failure report.
                              if (null == BaseAdView.this.adManager) {
                                  Logger.warn(TextDecoder.decode(new byte[]{}, 81), StringDecoder.decode(new byte[]{}, 45));
                                  return;
                              }
                              // Status -1 sends the failure to the slot trackers as a FAIL event;
                              // any other status reports through adManager with the loader's
                              // message.
                              if (BaseAdView.this.adManager.getStatus() != -1) {
                                  BaseAdView.this.adManager.reportError(TextDecoder.decode(new byte[]{}, 175), msg, "", "");
                              } else {
                                  AdSlot.report(BaseAdView.this.adManager.getTrackers(StringDecoder.decode(new byte[]{}, 198)), AdSlot.EventType.FAIL, BaseAdView.this.adManager.getExtras());
                              }

                          }

                          @Override
                          public void onLoadSuccess(String url, Bitmap bitmap) {
                              if (null == BaseAdView.this.adManager) {
                                  Logger.warn(TextDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 119));
                                  return;
                              }
                              // A null or recycled bitmap is reported as an error and not stored;
                              // loaded is not set and neither binding nor tracking happens.
                              if (null == bitmap) {
                                  BaseAdView.this.adManager.reportError(TextDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 78), "", "");
                                  return;
                              } else if (bitmap.isRecycled()) {
                                  BaseAdView.this.adManager.reportError(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 49), "", "");
                                  return;
                              }
                              // Caching the bitmap on the native ad lets a later setAdResources
                              // call take the synchronous cached-bitmap branch without loading
                              // again.
                              BaseAdView.this.nativeAd.setBigBitmap(bitmap);
                              BaseAdView.this.loaded = true;
                              BaseAdView.this.setImageViewParams(bitmap);
                              if (null != BaseAdView.this.adConfig) {
                                  ViewBinder adViewBinder = BaseAdView.this.adConfig.build();
                                  BaseAdView.this.bindAd(adViewBinder);
                              }
                              // Uses the dataSource captured from the enclosing setAdResources
                              // call, so the view event goes to the source that asked for the
                              // resources.
                              BaseAdView.this.trackEvent(dataSource, BaseAdView.this.getAdType());
                          }

                      }
                    );
                    return;
                } else {
                    // Chooses the reporting channel by adManager status, the same way as a failed
                    // load does.
                    if (adManager.getStatus() != -1) {
                        adManager.reportError(TextDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 165), "", "");
                    } else {
                        AdSlot.report(adManager.getTrackers(TextDecoder.decode(new byte[]{}, 239)), AdSlot.EventType.FAIL, adManager.getExtras());
                    }
                    return;
                }
            } else {
                loaded = true;
                setImageViewParams(nativeAd.getBigBitmap());
            }
        }
        // Reached only from the media view and cached bitmap branches. Binding needs a non-null
        // adConfig, but tracking runs either way.
        if (loaded) {
            if (null != adConfig) {
                ViewBinder adViewBinder = adConfig.build();
                bindAd(adViewBinder);
            }
            trackEvent(dataSource, getAdType());
        }
    }

    /**
     * Mirrors download state onto the given text view. Start and finish set decoded strings,
     * progress shows text built with the progress value, and failure restores the ad's button text
     * when it is non-empty. A null text view makes every callback do nothing.
     */
    public void setDownloadListener(final TextView textView) {
        nativeAd.setDownloadListener(new BaseNativeAd.DownloadListener() {

            @Override
            public void onDownloadFailed(int progress, String msg) {
                if (null != textView && !TextUtils.isEmpty(nativeAd.getButtonText())) {
                    textView.setText(nativeAd.getButtonText());
                }
            }

            @Override
            public void onDownloadStarted() {
                if (null != textView) {
                    textView.setText(StringDecoder.decode(new byte[]{},209));
                }
            }

            @Override
            public void onDownloadFinished() {
                if (null != textView) {
                    textView.setText(StringDecoder.decode(new byte[]{},96));
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (null != textView) {
                    StringBuilder builder = new StringBuilder();
                    // TextBuilder writes decoded text combined with the progress value into the
                    // builder; a decoded suffix is appended after it.
                    TextBuilder.appendDecoded(new byte[]{}, 148, builder, progress);
                    textView.setText(builder.append(TextDecoder.decode(new byte[]{},72)).toString());
                }
            }
        });
    }

    /**
     * Appends an optional ad source label and then a logo 15dp tall to the layout; nothing is
     * added when nativeAd is null.
     */
    public void setGGLogo(LinearLayout layout) {
        if (nativeAd == null) return;
        //ad source with background color
        if (!TextUtils.isEmpty(nativeAd.getAdSource())) {
            // The label gets a fixed id, a parsed background color, 5dp horizontal padding and
            // white 10sp text, and is sized to its content.
            TextView tvAdSource = new TextView(getContext());
            tvAdSource.setId(R.id.ad_source_text);
            tvAdSource.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 193)));
            tvAdSource.setText(nativeAd.getAdSource());
            tvAdSource.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
            tvAdSource.setGravity(Gravity.CENTER);
            tvAdSource.setTextColor(Color.WHITE);
            tvAdSource.setTextSize(10);
            tvAdSource.setText(nativeAd.getAdSource());
            layout.addView(tvAdSource, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        //gg logo
        int height = DensityUtil.dpToPx(getContext(), 15);
        int width;
        ImageView imageView = new ImageView(getContext());
        // A supplied logo keeps its aspect ratio at the fixed height: width = bitmapWidth * height
        // / bitmapHeight, with integer division. A 60x20 bitmap and a height of 45px give 135px.
        // Without a logo, the default drawable is shown 30dp wide.
        if (nativeAd.getLogoBitmap() != null) {
            width = nativeAd.getLogoBitmap().getWidth() * height / nativeAd.getLogoBitmap().getHeight();
            imageView.setImageBitmap(nativeAd.getLogoBitmap());
        } else {
            width = DensityUtil.dpToPx(getContext(), 30);
            imageView.setImageResource(R.drawable.ad_logo_default);
        }
        imageView.setId(R.id.ad_logo);
        LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(width, DensityUtil.dpToPx(getContext(), 15));
        // The 10dp left margin applies whether or not the source label was added before the logo.
        logoLp.leftMargin = DensityUtil.dpToPx(getContext(), 10);
        layout.addView(imageView, logoLp);
    }
}
