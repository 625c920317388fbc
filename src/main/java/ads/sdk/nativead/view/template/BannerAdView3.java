/*
 * Builds a square banner ad whose look depends on a style number, and which is placed at a screen
 * position taken from the ad's string parameters. initViews comes first: it picks and inflates a
 * layout, looks up child views, fills in text, starts the icon load and wires up clicks.
 * hasAdResources then reads width and margins, clamps them to the screen, resizes the button and
 * text for the chosen style, applies the view's layout params and writes the adjusted geometry
 * back. setImageViewParams or setMediaViewParams fill the media container. trackEvent reveals the
 * close button, possibly after a delay, and closeAd releases the bitmap held in blurredBitmap.
 */
package ads.sdk.nativead.view.template;

import adsdk.ads.common.utils.display.DensityUtil;
import com.bumptech.glide.Glide;
import ad.manager.AdDataSource;
import ads.banner.view.BaseAdView;
import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import app.assets.crypto.Logger;
import app.imageloader.BitmapLoader;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.strings.codec.StringDecoder;

public class BannerAdView3 extends BaseAdView {
    private static final String TAG = null;
    private RatioFrameLayout mediaContainer;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView logoView;
    private LinearLayout logoLayout;
    private TextView downloadButton;
    private int adType;//广告的类型
    private int layoutId;//布局资源ID

    private ImageView closeButton;
    /**
     * Screen size in pixels, filled by initViews from the default display and read by
     * hasAdResources, so hasAdResources gives wrong bounds if it runs before initViews.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Ad geometry in pixels: parsed from ad parameters in hasAdResources, adjusted per style, then
     * written back through setParam.
     */
    private int adWidth;
    private int adHeight;
    private int adMarginLeft;
    private int adMarginTop;
    private int adMarginRight;
    private int adMarginBottom;
    private boolean isGifLoaded;
    private boolean isImageLoaded;
    private AdDataSource adDataSource;
    /**
     * Whatever bitmap the media container currently shows, either a copy made in
     * setImageViewParams or a remotely loaded image; closeAd recycles it, so it must not be used
     * after closing.
     */
    private Bitmap blurredBitmap;
    /**
     * Root of the inflated style layout; all child lookups, including those in hasAdResources, go
     * through it.
     */
    private ViewGroup contentView;

    public BannerAdView3(Context context, NativeAd nativeAd) {
        super(context, nativeAd);
    }

    /**
     * 向容器中添加图片：有本地位图时直接显示，否则加载远程图片
     */
    private void fillMediaContainer(final RatioFrameLayout frameLayout, Bitmap bitmap) {
        //本地缓存图片 bitmap
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The local bitmap is center-cropped to fill the whole container.
            final ImageView ivMedia = createImageView(getContext(), bitmap);
            ivMedia.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout.addView(ivMedia, new FrameLayout.LayoutParams(-1, -1));
            // The jy1 drawable is added after the image, so FrameLayout draws it on top, stretched
            // to the container's full size.
            ImageView ivTouch = new ImageView(getContext());
            ivTouch.setScaleType(ImageView.ScaleType.FIT_XY);
            ivTouch.setImageResource(R.drawable.jy1);
            frameLayout.addView(ivTouch, new FrameLayout.LayoutParams(-1, -1));
        } else {
            //远程加载图片 getImageUrl()
            String strImageUrl = getImageUrl();
            if (!TextUtils.isEmpty(strImageUrl)) {
                // An empty image view and the overlay are added at once, so the stacking order
                // matches the local-bitmap branch; the bitmap is set later from the load callback.
                final ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                params.gravity = Gravity.CENTER;
                frameLayout.addView(imageView, params);
                ImageView ivTouch = new ImageView(getContext());
                ivTouch.setScaleType(ImageView.ScaleType.FIT_XY);
                ivTouch.setImageResource(R.drawable.jy1);
                frameLayout.addView(ivTouch, new FrameLayout.LayoutParams(-1, -1));
                loadImage(strImageUrl, new BitmapLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedImage) {
                        // With no adManager the callback only logs and leaves the container as it
                        // is.
                        if (adManager == null) {
                            Logger.info(com.strings.codec.StringDecoder.decode(new byte[]{},
                                    241), com.strings.codec.StringDecoder.decode(new byte[]{},
                                    110));
                        } else {
                            // A successful load that delivers a null bitmap is handled like a
                            // failure and falls back to a solid background color.
                            if (loadedImage == null) {
                                Logger.debug(StringDecoder.decode(new byte[]{},
                                        18), com.strings.codec.StringDecoder.decode(new byte[]{},
                                        196));
                                frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                                        238)));
                            } else {
                                Logger.debug(com.strings.codec.StringDecoder.decode(new byte[]{},
                                        68), com.strings.codec.StringDecoder.decode(new byte[]{},
                                        206));
                                // The loaded image is kept in blurredBitmap so that closeAd
                                // recycles it.
                                blurredBitmap = loadedImage;
                                imageView.setImageBitmap(blurredBitmap);
                            }
                        }
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String msg) {
                        if (adManager == null) {
                            Logger.info(StringDecoder.decode(new byte[]{},
                                    87), com.strings.codec.StringDecoder.decode(new byte[]{},
                                    140));
                        } else {
                            Logger.debug(com.strings.codec.StringDecoder.decode(new byte[]{},
                                    32), com.strings.codec.StringDecoder.decode(new byte[]{},
                                    60) + msg);

                            // On load failure the container shows a fixed background color instead
                            // of an image.
                            frameLayout.setBackgroundColor(Color.parseColor(com.strings.codec.StringDecoder.decode(new byte[]{},
                                    135)));
                        }
                    }
                });
            } else {
                //其它不可用
                frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        213)));
            }
        }
        Logger.debug(StringDecoder.decode(new byte[]{},
                98), com.strings.codec.StringDecoder.decode(new byte[]{},
                211));
    }

    /**
     * Needs closeButton to be set, so it is only called from initViews after the view lookups.
     */
    private void setupClickListeners() {
        // 拦截整个广告View的点击，防止事件穿透
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // closeButton is dereferenced without a null check, so every style layout must contain the
        // egw view.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // 为下载按钮设置下载监听
        if (downloadButton != null) {
            // setDownloadListener from the base class is attached only when the style's layout
            // contains a download button.
            setDownloadListener(downloadButton);
        }

    }

    /**
     * Maps the manager's style number 0 to 6 to a layout resource; it must run before inflation
     * because initViews inflates layoutId.
     */
    private void selectLayoutByType() {
        adType = adManager.getStyleType();
        switch (adType) {
            case 0:
                layoutId = R.layout.exw;
                break;
            case 1:
                layoutId = R.layout.pyk;
                break;
            case 2:
                layoutId = R.layout.t03;
                break;
            case 3:
                layoutId = R.layout.hab;
                break;
            case 4:
                layoutId = R.layout.pl4;
                break;
            case 5:
                layoutId = R.layout.okm;
                break;
            case 6:
                layoutId = R.layout.erj;
                break;
            // An unknown style, for example 9, is reset to 0, so every later switch on adType
            // treats it as style 0.
            default:
                adType = 0;
                layoutId = R.layout.exw;
                break;
        }
    }

    /**
     * Returns false when geometry cannot be computed. Most later reads of adType, the screen size
     * and the child views rely on values set by initViews.
     */
    @Override
    public boolean hasAdResources() {
        // Any exception in the block returns false, for example Integer.parseInt on a missing or
        // non-numeric parameter, or a style 4 to 6 layout with no download or description view.
        try {
            Logger.debug(StringDecoder.decode(new byte[]{},
                    252), com.strings.codec.StringDecoder.decode(new byte[]{},
                    175) + adManager.getSlotId());
            //获取广告位置坐标
            adWidth = Integer.parseInt(adManager.getParam(com.strings.codec.StringDecoder.decode(new byte[]{},
                    32)));
            adMarginLeft = Integer.parseInt(adManager.getParam(StringDecoder.decode(new byte[]{},
                    208)));
            adMarginTop = Integer.parseInt(adManager.getParam(StringDecoder.decode(new byte[]{},
                    178)));

            //根据屏幕的宽高计算，调整广告宽高度
            if ((adWidth + adMarginTop) > screenHeight) {
                // If the square would run past the bottom it shrinks and is centered horizontally:
                // with a 1080x1920 screen, width 1000 and top 1000, the sum 2000 exceeds 1920, so
                // width becomes 920 and left becomes (1080-920)/2 = 80.
                adWidth = screenHeight - adMarginTop;
                adMarginLeft = (screenWidth - adWidth) / 2;
            } else if (adMarginTop > screenHeight) {
                // This path reports an error, clears loaded and stops without touching the layout.
                adManager.reportError(StringDecoder.decode(new byte[]{},
                        138), com.strings.codec.StringDecoder.decode(new byte[]{},
                        13), "", "");
                loaded = false;
                return false;
            }

            //设置广告宽高度
            adHeight = adWidth;
            // Styles 1 and 3 still change these params in the switch below, before they are
            // applied to this view.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            layoutParams.topMargin = adMarginTop;
            layoutParams.leftMargin = adMarginLeft;

            //初始化界面元素
            if (adType > 3 && adType < 7) {
                // Styles 4 to 6 start from the button's XML size and then override it relative to
                // the ad width or height.
                ViewGroup.LayoutParams downLP = downloadButton.getLayoutParams();
                int downWidth = downLP.width;
                int downHeight = downLP.height;
                switch (adType) {
                    case 4:
                        // With adWidth 700 the button becomes 300 wide and 4*300/9 = 133 high,
                        // using integer division.
                        downWidth = 3 * adWidth / 7;
                        downHeight = 4 * downWidth / 9;
                        break;
                    case 5:
                        // Style 5 changes only the height cap, to a sixth of the ad height, and
                        // keeps the XML width.
                        downHeight = adHeight / 6;
                        break;
                    case 6:
                        try {
                            // The cast needs mediaContainer to sit in a RelativeLayout; a failure
                            // is caught here so the button sizing below still runs.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
                            params.topMargin = adHeight / 20;
                            mediaContainer.setLayoutParams(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downWidth = 3 * adWidth / 7;
                        downHeight = 4 * downWidth / 9;
                        break;
                }
                // The height is only ever reduced to the computed value, never enlarged, while the
                // width is always replaced.
                if (downLP.height > downHeight)
                    downLP.height = downHeight;
                downLP.width = downWidth;
                // Text size is 2/5 of the final button height after integer division in pixels,
                // converted to sp; for a 133 px button that is 53 px before conversion.
                float realOfGas = DensityUtil.pxToSp(getContext(), downLP.height * 2 / 5);
                // The button text is capped at 18 sp, while the description gets the uncapped
                // value.
                downloadButton.setTextSize(realOfGas > 18 ? 18 : realOfGas);
                downloadButton.setLayoutParams(downLP);
                descriptionView.setTextSize(realOfGas);
                // zok is the same id bound to titleView, so this enlarges the title by 5 sp.
                TextView tvDesc = contentView.findViewById(R.id.zok);
                if (tvDesc != null)
                    tvDesc.setTextSize(realOfGas + 5);
            } else {
                switch (adType) {
                    case 0:
                    default:
                        // Sizes scale from a 720 px reference width: at adWidth 720 the title is
                        // 30 px and the description 33 px.
                        if (titleView != null)
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * adWidth / 720);
                        if (descriptionView != null)
                            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * adWidth / 720);
                        if (logoView != null) {
                            ViewGroup.LayoutParams params = logoView.getLayoutParams();
                            // At adWidth 720 the logo is 3*720*18/720 = 54 px square.
                            params.width = 3 * adWidth * 18 / 720;
                            params.height = params.width;
                            logoView.setLayoutParams(params);
                        }
                        if (downloadButton != null) {
                            ViewGroup.LayoutParams downLP = downloadButton.getLayoutParams();
                            downLP.width = adWidth / 2;
                            // At adWidth 720 the button is 360 wide and 110*720/598 = 132 high,
                            // and its text is 4/10 of that height in sp.
                            downLP.height = 110 * adWidth / 598;
                            float textSize = DensityUtil.pxToSp(getContext(), 110 * adWidth / 598.0f);
                            downloadButton.setTextSize(4 * textSize / 10);
                            downloadButton.setLayoutParams(downLP);
                        }
                        // Glide loads the border drawable into the hzy view, which lets an
                        // animated image play.
                        ImageView imgAdFlagView5 = contentView.findViewById(R.id.hzy);
                        Glide.with(getContext()).
                                load(resources.ids.DrawableIds.native_msg_gif_border).
                                into(imgAdFlagView5);
                        break;
                    case 1:
                        // Style 1 ignores the parsed geometry: the ad fills the whole screen, and
                        // the full screen size with zero margins is what gets written back.
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        adWidth = screenWidth;
                        adHeight = screenHeight;
                        adMarginLeft = 0;
                        adMarginTop = 0;
                        // The media container keeps a 16:9 aspect ratio.
                        mediaContainer.setRatio(1.7777778f);
                        break;
                    case 2:
                        // Style 2 keeps the plain square from the parsed parameters.
                        break;
                    case 3:
                        // layoutParams.width still equals adWidth here, so the ad becomes 4:3: a
                        // 720 wide ad is 540 high.
                        adHeight = 3 * layoutParams.width / 4;
                        layoutParams.height = adHeight;
                        if (titleView != null)
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * adWidth / 720);
                        if (descriptionView != null)
                            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * adWidth / 720);

                        if (downloadButton != null) {
                            ViewGroup.LayoutParams downLP = downloadButton.getLayoutParams();
                            downLP.width = adWidth / 2;
                            downLP.height = 110 * adWidth / 598;
                            float textSize = DensityUtil.pxToSp(getContext(), 110 * adWidth / 598.0f);
                            downloadButton.setTextSize(4 * textSize / 10);
                            downloadButton.setLayoutParams(downLP);
                        }
                        ImageView imgAdFlagView6 = contentView.findViewById(R.id.hzy);
                        Glide.with(getContext())
                                .load(resources.ids.DrawableIds.native_msg_gif_border)
                                .into(imgAdFlagView6);
                        break;
                }
            }

            //设置位置
            this.setLayoutParams(layoutParams);

            //回写调整后的广告尺寸和位置
            adManager.setParam(StringDecoder.decode(new byte[]{},
                    37), adWidth + "");
            adManager.setParam(com.strings.codec.StringDecoder.decode(new byte[]{},
                    134), adHeight + "");
            adManager.setParam(com.strings.codec.StringDecoder.decode(new byte[]{},
                    233), adMarginLeft + "");
            adManager.setParam(StringDecoder.decode(new byte[]{},
                    155), adMarginTop + "");
        } catch (Exception e) {
            // The error report and log use adManager, so this handler itself fails if adManager is
            // null.
            adManager.reportError(com.strings.codec.StringDecoder.decode(new byte[]{},
                    162), com.strings.codec.StringDecoder.decode(new byte[]{},
                    70), "", "");
            Logger.error(com.strings.codec.StringDecoder.decode(new byte[]{},
                    85), com.strings.codec.StringDecoder.decode(new byte[]{},
                    159) + adManager.getSlotId() + com.strings.codec.StringDecoder.decode(new byte[]{},
                    123), e);
            return false;
        }
        return true;
    }

    @Override
    public String getAdType() {
        return com.strings.codec.StringDecoder.decode(new byte[]{},
                41);
    }

    //初始化元素
    @Override
    public void initViews() {

        // layoutId must be chosen before the inflate call below.
        selectLayoutByType(); // 根据广告样式选择对应的布局

        // 获取屏幕尺寸
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{},
                48));
        // Metrics from the default display give the full pixel size that hasAdResources clamps
        // against.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) wm).getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        //获取布局视图
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null parent drops the root's XML layout params; the view gets
        // match-parent, centered params when it is added at the end.
        contentView = (ViewGroup) inflater.inflate(layoutId, null);

        //获取元素
        closeButton = contentView.findViewById(R.id.egw);
        // Any of these lookups may return null depending on the layout, yet mediaContainer and
        // closeButton are later used without null checks.
        mediaContainer = contentView.findViewById(R.id.a1y);
        descriptionView = contentView.findViewById(R.id.sxf);
        downloadButton = contentView.findViewById(R.id.ewl);
        logoView = contentView.findViewById(R.id.y0);
        titleView = contentView.findViewById(R.id.zok);
        logoLayout = contentView.findViewById(R.id.g7x);

        // The xe_ view goes into childViews next to the media container.
        View layer = contentView.findViewById(R.id.xe_);

        // 绑定广告视图
        adConfig = new ViewBinder.Builder(contentView).
                setIconId(R.id.a1y).
                setAdSourceId(R.id.g7x);

        if (logoView != null) {
            // The logo view's id is registered as the call-to-action id whenever a logo view
            // exists.
            adConfig.setCallToActionId(logoView.getId());
        }

        // 竖屏
        mediaContainer.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

        // childViews is a base-class list; it collects layer, mediaContainer and, below, the
        // download button.
        childViews.add(layer);
        childViews.add(mediaContainer);

        // The icon is fetched only when the layout has a logo view and the ad supplies an icon
        // URL; a failed load leaves the logo blank.
        if (logoView != null && !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            loadImage(nativeAd.getIconUrl(), new BitmapLoader.LoadListener() {
                @Override
                public void onLoadSuccess(String url, Bitmap loadedImage) {
                    if (adManager == null) {
                        Logger.info(StringDecoder.decode(new byte[]{},
                                62), StringDecoder.decode(new byte[]{},
                                22));
                    } else {
                        // The loaded icon is also kept in the base-class field adBitmap.
                        adBitmap = loadedImage;
                        logoView.setImageBitmap(adBitmap);
                    }
                }

                @Override
                public void onLoadFail(String imageUrl, String msg) {
                }
            });
        }

        String title;

        //标题
        if (!TextUtils.isEmpty(nativeAd.getTitle())) {
            title = nativeAd.getTitle();
        } else {
            // A missing title is replaced by a fixed fallback string.
            title = com.strings.codec.StringDecoder.decode(new byte[]{},
                    223);
        }

        //描述
        String desc2 = "";
        if (!TextUtils.isEmpty(nativeAd.getDesc())) {
            desc2 = nativeAd.getDesc();
        }

        //按钮文字
        String stDownloadButton = "";
        if (!TextUtils.isEmpty(nativeAd.getButtonText())) {
            stDownloadButton = nativeAd.getButtonText();
        } else {
            stDownloadButton = StringDecoder.decode(new byte[]{},
                    110);
        }
        if (titleView != null) {
            titleView.setText(title);
            adConfig.setTitleId(titleView.getId());
        }
        // The description falls back to the title, so when the ad has no description the title
        // text appears in both views.
        if (!TextUtils.isEmpty(desc2) || !TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(desc2)) {
                desc2 = title;
            }
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(desc2);
                adConfig.setTextId(descriptionView.getId());
            }
        }

        if (downloadButton != null) {
            childViews.add(downloadButton);
            downloadButton.setText(stDownloadButton);
            // The download button's id is registered as the media view id.
            adConfig.setMediaViewId(R.id.ewl);
        }

        // The close button stays invisible until trackEvent reveals it.
        closeButton.setVisibility(View.INVISIBLE);//主动显示

        setupClickListeners(); // 设置点击事件监听器

        FrameLayout.LayoutParams contentLP = new FrameLayout.LayoutParams(-1, -1);
        contentLP.gravity = Gravity.CENTER;
        // The content view is attached only after text, bindings and listeners are set up.
        addView(contentView, contentLP);

    }

    @Override
    public void closeAd() {
        Logger.info(StringDecoder.decode(new byte[]{},
                80), com.strings.codec.StringDecoder.decode(new byte[]{},
                116) + adManager.getSlotId());
        super.closeAd();
        // The isRecycled check keeps a repeated close from recycling twice, and clearing the field
        // drops the reference.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    @Override
    public void trackEvent(AdDataSource adData, String eventType) {
        super.trackEvent(adData, eventType);
        // getTimeout supplies the delay in milliseconds; zero or a negative value shows the close
        // button at once.
        int irDelayTm = getTimeout(adManager);
        if (irDelayTm > 0) {
            // A Handler built with no arguments posts to the calling thread's looper, so this
            // needs a thread with a looper, usually the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() { // 延时显示关闭按钮
                    closeButton.setVisibility(View.VISIBLE);
                }
            }, irDelayTm);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // This image is added last, so it sits above the cropped background and the overlay,
        // scaled to fit without cropping.
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.ckd);

        //计算图片尺寸
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = Gravity.CENTER;
        // Only images under 150 px in either dimension keep their own size: 120x400 stays 120x400
        // while 400x400 fills the container.
        if (imgWidth < 150.0f || imgHeight < 150.0f) {
            //小于150px，显示原图尺寸
            params.width = imgWidth;
            params.height = imgHeight;
        }

        Logger.debug(StringDecoder.decode(new byte[]{},
                90), StringDecoder.decode(new byte[]{},
                30) + adType + StringDecoder.decode(new byte[]{},
                145) + mediaContainer.getRatio());
        // bitmap.copy gives a separate mutable RGB_565 bitmap, which is the one closeAd later
        // recycles rather than the caller's.
        blurredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);

        // A non-null copy is passed, so fillMediaContainer takes its local branch and adds the
        // cropped image and overlay below this image view.
        fillMediaContainer(mediaContainer, blurredBitmap);

        mediaContainer.addView(imageView, params);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaContent) {
        // The media view spans the container width with its own height, centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.CENTER;
        // getBigBitmap may be null, and then fillMediaContainer loads the remote image URL or
        // falls back to a background color.
        fillMediaContainer(mediaContainer, nativeAd.getBigBitmap());
        mediaContainer.addView(mediaContent, params);
        setGGLogo(logoLayout);
    }
}
