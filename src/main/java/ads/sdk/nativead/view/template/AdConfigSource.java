/*
 * A banner-style native ad view whose layout depends on the ad platform and on size and margin
 * values read from the ad manager. initViews runs first: it sets adType and either builds a bare
 * frame holding the media container or inflates a layout with content, close and image views.
 * hasAdResources then sizes the view from those values and the screen, writes the adjusted numbers
 * back, and returns false when the layout cannot be applied. Images and media views are later
 * placed inside the media container by the two setters.
 */
package ads.sdk.nativead.view.template;

import adsdk.ads.common.utils.display.DensityUtil;

import app.assets.crypto.DeviceInfo;
import app.assets.crypto.Logger;
import app.assets.crypto.ScreenSize;

import ad.manager.AdDataSource;
import ad.manager.AdManager;

import ads.banner.view.BaseAdView;

import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;

import ads.splash.SplashAdManager;

import app.ad.image.ViewLayoutHelper;

import adsdk.kit.log.debug.LogHelper;
import adsdk.kit.text.codec.bytes.ByteTextDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.strings.codec.StringDecoder;

public class AdConfigSource extends BaseAdView {

    /**
     * Tag used for every log call from this view.
     */
    private String logTag = ByteTextDecoder.decodeText(new byte[]{}, 250);
    private RatioFrameLayout videoView;
    private ImageView closeButton;
    private ImageView adImage;
    private ViewGroup rootView;
    private String adType;
    /**
     * Field is never assigned or read by the methods shown.
     */
    private AdDataSource adDataSource;
    private RelativeLayout contentLayout;

    public AdConfigSource(Context context, NativeAd bannerAd) {
        super(context, bannerAd);
    }

    /**
     * Both the close button and the ad image close the ad; the null checks matter because the
     * programmatic layout in initViews leaves both views unset.
     */
    private void setClickListeners() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }

        if (adImage != null) {
            adImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }

        //Do not allow click through
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean hasAdResources() {
        ScreenSize screenSize = DeviceInfo.getScreenSize(AdManager.getInstance().getApplication());
        // These four parses run before the try, so a missing or non-numeric value throws to the
        // caller instead of returning false.
        int adWidth = Integer.parseInt(adManager.getParam(StringDecoder.decode(new byte[]{}, 142)));
        int adHeight = Integer.parseInt(adManager.getParam(ByteTextDecoder.decodeText(new byte[]{}, 183)));
        int adMarginLeft = Integer.parseInt(adManager.getParam(StringDecoder.decode(new byte[]{}, 159)));
        int adMarginTop = Integer.parseInt(adManager.getParam(ByteTextDecoder.decodeText(new byte[]{}, 242)));
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        StringBuilder builder = new StringBuilder()
                .append(ByteTextDecoder.decodeText(new byte[]{}, 151));
        LogHelper.appendAndLog(adManager, builder, logTag);
        try {
            String bannerSize = "";
            // An empty or null style leaves bannerSize as the empty string, so none of the style
            // comparisons below match.
            if (!TextUtils.isEmpty(adManager.getStyle())) {
                bannerSize = adManager.getStyle().toLowerCase();
            }
            // Full-screen case: the outer height becomes MATCH_PARENT and a background color fills
            // the whole view.
            if (adType.equals(StringDecoder.decode(new byte[]{}, 54))) {
                //Keep up ads with full-screen
                int padding = DensityUtil.dpToPx(getContext(), 10);
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 172)));

                // For this style the content area is made square at screen width, e.g. a
                // 1080-pixel-wide screen gives a 1080 by 1080 content area.
                if (TextUtils.equals(bannerSize, ByteTextDecoder.decodeText(new byte[]{}, 89))) {
                    ViewGroup.LayoutParams contentLp = contentLayout.getLayoutParams();
                    contentLp.width = screenSize.getWidth();
                    contentLp.height = screenSize.getWidth();
                    contentLayout.setLayoutParams(contentLp);
                }

                if (TextUtils.equals(bannerSize, StringDecoder.decode(new byte[]{}, 251))
                        || TextUtils.equals(bannerSize, ByteTextDecoder.decodeText(new byte[]{}, 96))) {
                    contentLayout.setPadding(padding, padding, padding, padding);
                    contentLayout.setBackgroundResource(R.drawable.kwf);
                    // Style 0 from the splash manager shows the ad image; any other value shows a
                    // separate view and the close button instead.
                    int adStyle = SplashAdManager.getInstance().getAdStyle();
                    if (adStyle == 0) {
                        adImage.setVisibility(VISIBLE);
                    } else {
                        rootView.findViewById(R.id.j0m).setVisibility(VISIBLE);
                        closeButton.setVisibility(VISIBLE);
                    }
                }
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, 229))) {
                // Replaces the default params with fresh WRAP_CONTENT ones so the view is centered
                // in its parent.
                frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayoutParams.gravity = Gravity.CENTER;
            } else {
                // adType is overwritten here, so a later call compares against this new value.
                adType = StringDecoder.decode(new byte[]{}, 147);
                // If the ad would run past the bottom of the screen, its width shrinks to the
                // space left below the top margin and it is recentered: screen 1080 by 1920, top
                // margin 1000, height 1000 gives width 920 and left margin (1080 - 920) / 2 = 80.
                if (adHeight + adMarginTop > screenSize.getHeight()) {
                    adWidth = screenSize.getHeight() - adMarginTop;
                    adMarginLeft = (screenSize.getWidth() - adWidth) / 2;
                } else if (adMarginTop > screenSize.getHeight()) {
                    adManager.reportEvent(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 129), "", "");
                    return false;
                }
                frameLayoutParams.width = adWidth;
                frameLayoutParams.topMargin = adMarginTop;
                frameLayoutParams.leftMargin = adMarginLeft;

                if (TextUtils.equals(bannerSize, StringDecoder.decode(new byte[]{}, 250))) {
                    FrameLayout.LayoutParams contenLp
                            = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    // This style sets the height to 90% of the width, e.g. width 1000 gives height
                    // 900, on both the root view and this view.
                    contenLp.height = (int) (adWidth * 0.9);
                    frameLayoutParams.height = contenLp.height;
                    rootView.setLayoutParams(contenLp);
                }

                // The adjusted width, height and margins are stored back so later reads of these
                // params see the values actually applied.
                adManager.putParam(ByteTextDecoder.decodeText(new byte[]{}, 147), adWidth + "");
                adManager.putParam(StringDecoder.decode(new byte[]{}, 74), adHeight + "");
                adManager.putParam(StringDecoder.decode(new byte[]{}, 107), adMarginLeft + "");
                adManager.putParam(StringDecoder.decode(new byte[]{}, 70), adMarginTop + "");
                // These styles get a 5dp padding, the framed background and a visible ad image.
                if (TextUtils.equals(bannerSize, ByteTextDecoder.decodeText(new byte[]{}, 155))
                        || TextUtils.equals(bannerSize, ByteTextDecoder.decodeText(new byte[]{}, 73))
                        || TextUtils.equals(bannerSize, ByteTextDecoder.decodeText(new byte[]{}, 135))) {
                    int padding2 = DensityUtil.dpToPx(getContext(), 5);
                    contentLayout.setPadding(padding2, padding2, padding2, padding2);
                    contentLayout.setBackgroundResource(R.drawable.kwf);
                    adImage.setVisibility(VISIBLE);
                }

                // The media container always spans the full ad width in this branch.
                ViewGroup.LayoutParams videoLp = videoView.getLayoutParams();
                videoLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.setLayoutParams(videoLp);
            }
            // Applied only when no branch returned false and nothing threw.
            setLayoutParams(frameLayoutParams);
        } catch (Exception e) {
            // Any exception while laying out is reported and logged with the ad id, and the view
            // is treated as having no usable resources.
            adManager.reportEvent(StringDecoder.decode(new byte[]{}, 164), ByteTextDecoder.decodeText(new byte[]{}, 0), "", "");
            Logger.error(logTag, StringDecoder.decode(new byte[]{}, 104) + adManager.getAdId() + StringDecoder.decode(new byte[]{}, 58), e);
            return false;
        }
        return true;
    }

    @Override
    public String getAdType() {
        return adManager.getPlatform();
    }

    @Override
    public void initViews() {
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adType = adManager.getPlatform();
        if (TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 50))) {
            rootView = new FrameLayout(getContext());
            rootView.setBackgroundColor(Color.WHITE);

            videoView = new RatioFrameLayout(getContext());
            rootView.addView(videoView);
            frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.w25, null);
            contentLayout = rootView.findViewById(R.id.xe_);
            videoView = rootView.findViewById(R.id.a1y);
            closeButton = rootView.findViewById(R.id.egw);
            adImage = rootView.findViewById(R.id.hlr);
        }

        // The binder is told that the media container holds the icon.
        adConfig = new ViewBinder.Builder(rootView)
                .setIconId(R.id.a1y);
        setClickListeners();
        childViews.add(contentLayout);
        childViews.add(videoView);
        // The root view is centered inside this view with WRAP_CONTENT size.
        frameLayoutParams.gravity = Gravity.CENTER;
        addView(rootView, frameLayoutParams);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        img.setImageBitmap(bitmap);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.gravity = Gravity.CENTER;
        videoView.addView(img, imgParams);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaParams.gravity = Gravity.CENTER;
        videoView.addView(mediaView, mediaParams);
        ViewLayoutHelper.updateMaxWidthOnLayout(mediaView);
    }
}
