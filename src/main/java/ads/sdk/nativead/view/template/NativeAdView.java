/*
 * Builds the view for one native ad and shows it in one of two forms, picked from the slot's
 * layout type. initViews must run first: it reads the layout type, builds either a small layout
 * made in code (types 9 to 11) or a template inflated from XML (all other types), and attaches
 * listeners. showAd then calls hasAdResources, which sets the view's height for that type and
 * decides the next step. Types that need material go to setAdResources, and the rest are bound
 * straight away and start the action-button animation in trackEvent. The cached bitmap is shared
 * between image loading and closeAd, which recycles it.
 */
package ads.sdk.nativead.view.template;

import com.strings.codec.text.util.StringCodec;
import ad.manager.AdDataSource;
import ad.manager.AdSlot;
import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import ads.banner.view.BaseAdView;
import adsdk.ads.common.utils.display.DensityUtil;
import app.imageloader.BitmapLoader.LoadListener;
import app.assets.crypto.Logger;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;
import com.widget.RatioFrameLayout;

/**
 * 原生广告view
 */
public class NativeAdView extends BaseAdView {
    private ImageView closeButton;
    private TextView titleView;
    private TextView descView;
    private ViewGroup container;
    /**
     * Only set by the inflated template; it stays null in the simple layout, so the media
     * callbacks that use it depend on the template layout.
     */
    private RatioFrameLayout mediaContainer;
    private LinearLayout logoLayout;
    /**
     * Only found in the template layout, so the null checks in bindListeners and trackEvent skip
     * the button in the simple layout.
     */
    private TextView actionButton;
    /**
     * Bitmap owned by this view, either a copy made in setImageViewParams or the result of an
     * async load, and recycled in closeAd.
     */
    private Bitmap cachedBitmap;
    //广告样式类型，不同的样式会有不同的广告位高度
    public int layoutType;
    /**
     * Pixel height worked out from the layout type by hasAdResources.
     */
    public int viewHeight;
    private final String defaultTag = StringCodec.decode(new byte[]{}, 126);

    public NativeAdView(Context context, NativeAd nativeAd) {
        super(context, nativeAd);
    }

    //提供的简易布局
    private void setupSimpleLayout() {
        // The simple layout for types 9, 10 and 11: a full-size frame holding an optional media
        // view and a close button, with no title, description or action button.
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(container, layoutParams);

        // The icon id registered here is the same id given to the icon container below, so the
        // binder can find that container.
        adConfig = new ViewBinder.Builder(container)
                .setIconId(R.id.a1y);

        // 通用按钮大小和位置
        int buttonSize = DensityUtil.dpToPx(getContext(), 18f);

        // A view can have only one parent, so the media view is removed from any earlier parent
        // before it is added here, which would otherwise throw.
        if ((nativeAd.getMediaView() != null)) {
            View mediaView = nativeAd.getMediaView();
            try {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            FrameLayout iconContainer = new FrameLayout(getContext());
            iconContainer.setId(R.id.a1y);
            // The icon box is 2dp square, placed at top-left (gravity 51 is TOP|LEFT) and offset
            // by half the 18dp button size on both axes.
            int iconSize = DensityUtil.dpToPx(getContext(), 2f);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(iconSize, iconSize);
            imageParams.gravity = 51;
            imageParams.topMargin = imageParams.leftMargin = buttonSize / 2;
            iconContainer.addView(mediaView);
            container.addView(iconContainer, imageParams);
        }

        // Added after the icon container, so the close button at the top-left corner is drawn
        // above it.
        closeButton = new ImageView(getContext());
        closeButton.setImageResource(resources.ids.DrawableIds.native_close);

        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(buttonSize, buttonSize);
        para.gravity = 51;
        container.addView(closeButton, para);
    }

    //获取缓存的bitmap
    public static Bitmap getCachedBitmap(NativeAdView nativeAdView) {
        // Static accessors let the anonymous load listener below read and write the cached bitmap
        // and slot through the outer instance.
        return nativeAdView.cachedBitmap;
    }

    //设置缓存的bitmap
    public static Bitmap setCachedBitmap(NativeAdView nativeAdView, Bitmap cachedBitmap) {
        nativeAdView.cachedBitmap = cachedBitmap;
        return cachedBitmap;
    }

    public static AdSlot getAdCallback(NativeAdView v) {
        return v.adManager;
    }

    //提供的各种原生模板布局
    private void setupNativeLayout() {
        // The template is inflated without a root and then added with MATCH_PARENT. The
        // findViewById calls below search this view's children, so they only work after addView.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.nm7, null);

        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = findViewById(R.id.ws5);
        descView = findViewById(R.id.gph);
        closeButton = findViewById(R.id.w6j);
        logoLayout = findViewById(R.id.g7x);
        mediaContainer = findViewById(R.id.a1y);
        View adContainerView = findViewById(R.id.ywr);

        adConfig = new ViewBinder.Builder(container)
                .setIconId(R.id.a1y)
                .setAdSourceId(R.id.g7x);

        // Default button label, replaced by the ad's own button text when that is non-empty.
        String actionText = StringDecoder.decode(new byte[]{}, 60);
        if (!TextUtils.isEmpty(nativeAd.getButtonText())) {
            actionText = nativeAd.getButtonText();
        }

        if (!TextUtils.isEmpty(nativeAd.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(nativeAd.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nativeAd.getDesc())) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(nativeAd.getDesc());
        } else {
            descView.setVisibility(View.GONE);
        }
        // This runs after the GONE branch above, so an empty title is shown again with fallback
        // text and the title view always ends up visible.
        if (TextUtils.isEmpty(nativeAd.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(StringCodec.decode(new byte[]{}, 163));
        }

        ViewGroup.LayoutParams arParams = adContainerView.getLayoutParams();
        // Type 4 uses one action button and a full-width container, and every other type uses
        // another button and a wrap-content container. The chosen id is also registered with the
        // binder as its media view id.
        if (layoutType == 4) {
            actionButton = findViewById(R.id.oq4);
            adConfig.setMediaViewId(R.id.oq4);
            arParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            actionButton = findViewById(R.id.ewl);
            adConfig.setMediaViewId(R.id.ewl);
            arParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(actionText);
        adContainerView.setLayoutParams(arParams);

        String adSourceName = adManager.getSourceName();
        if (!TextUtils.isEmpty(adSourceName) && StringDecoder.decode(new byte[]{}, 14).equals(adSourceName)) {
            // The cast requires the close button's layout params to be RelativeLayout params. The
            // rule is only added when the source name matches the decoded constant.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
        }
    }

    //加载媒体内容到指定布局容器
    private void loadMediaImage(final RatioFrameLayout container, Bitmap bitmap) {
        // With a bitmap, it is shown centre-cropped and a FIT_XY overlay drawable is added on top.
        // Without one, the image URL is loaded asynchronously into an empty image view under the
        // same overlay. With no URL either, only a background colour is set.
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            final ImageView mediaImage = createImageView(getContext(), bitmap);
            mediaImage.setScaleType(ScaleType.CENTER_CROP);
            container.addView(mediaImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Added after the image, so the overlay is drawn above it.
            ImageView cornerImage = new ImageView(getContext());
            cornerImage.setScaleType(ScaleType.FIT_XY);
            cornerImage.setImageResource(R.drawable.jy1);
            container.addView(cornerImage, new FrameLayout.LayoutParams(-1, -1));

        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {

                final ImageView mediaImage = createImageView(getContext(), null);
                FrameLayout.LayoutParams imagePara = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imagePara.gravity = Gravity.CENTER;
                container.addView(mediaImage, imagePara);

                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.jy1);
                container.addView(imageView, new FrameLayout.LayoutParams(-1, -1));

                // The callback can arrive later, so each branch first checks that the slot
                // reference is still present and does nothing more when it is null.
                loadImage(imageUrl, new LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (getAdCallbackField(NativeAdView.this) == null) {
                            Logger.warn(StringCodec.decode(new byte[]{}, 216), StringCodec.decode(new byte[]{}, 63));
                            return;
                        }
                        // A successful load with no bitmap falls back to a background colour, the
                        // same as a failure.
                        if (bitmap == null) {
                            Logger.info(StringDecoder.decode(new byte[]{}, 228), StringCodec.decode(new byte[]{}, 43));
                            container.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 126)));
                            return;
                        }
                        Logger.info(StringDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 25));
                        // The loaded bitmap becomes the cached one, so closeAd will recycle it.
                        setCachedBitmap(NativeAdView.this, bitmap);
                        mediaImage.setImageBitmap(getCachedBitmap(NativeAdView.this));
                    }

                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        if (getAdCallback(NativeAdView.this) == null) {
                            Logger.warn(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 220));
                            return;
                        }
                        Logger.info(StringCodec.decode(new byte[]{}, 10), StringCodec.decode(new byte[]{}, 106) + errorMsg);
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 144)));
                    }
                });
            } else {
                // No bitmap and no URL, so the container only gets a plain background colour.
                container.setBackgroundColor(Color.parseColor(StringCodec.decode(new byte[]{}, 95)));
            }
        }

        // Logged on every path except the early returns inside the async callback.
        Logger.info(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 194));
    }

    //给view绑定监听
    private void bindListeners() {
        // The close button exists in both layouts, and clicking it runs this class's closeAd,
        // which also recycles the cached bitmap.
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }

        // An empty listener still makes the whole ad view clickable, so taps on it are consumed
        // here and never reach views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if (actionButton != null) {
            setDownloadListener(actionButton);
        }
    }

    /**
     * Returns the same slot field as getAdCallback. The success callback uses this one and the
     * failure callback uses the other.
     */
    public static AdSlot getAdCallbackField(NativeAdView v) {
        return v.adManager;
    }

    //按广告样式设置高度；返回true表示需要加载广告素材
    @Override
    public boolean hasAdResources() {
        // Height defaults to 100dp. For example, type 3 sets 120dp and three description lines and
        // returns true, and type 2 keeps 100dp with two lines. As a side effect it always replaces
        // the view's layout params with full width and the computed height.
        boolean hasViews = false;
        int nativeHeight = 100;
        switch (layoutType) {
            case 1:
                nativeHeight = 80;
                descView.setLines(2);
                hasViews = true;
                break;

            case 2:
                descView.setLines(2);
                hasViews = true;
                break;

            case 3:
                nativeHeight = 120;
                descView.setLines(3);
                hasViews = true;
                break;

            case 4:
                nativeHeight = 150;
                descView.setLines(3);
                hasViews = true;
                break;

            // Types 9 to 11 use the simple layout, whose title and description views are null, so
            // these cases leave the text views alone and return false.
            case 9:
                nativeHeight = 50;
                break;

            case 10:
                nativeHeight = 80;
                break;

            case 11:
                break;
            // Any other type was built with the template, so both text views exist here. It uses
            // 50dp and one line each.
            default:
                nativeHeight = 50;
                titleView.setLines(1);
                descView.setLines(1);
                hasViews = true;
                break;

        }

        viewHeight = DensityUtil.dpToPx(getContext(), nativeHeight);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));
        return hasViews;
    }

    @Override
    public String getAdType() {
        return StringCodec.decode(new byte[]{}, 13);
    }

    //按照类型设置不同的布局
    @Override
    public void initViews() {
        // The layout type is read from the slot here, and hasAdResources later reuses this field.
        // The two switches must stay aligned so that text views are only touched for types that
        // built the template.
        layoutType = adManager.getLayoutType();
        switch (layoutType) {
            case 9:
            case 10:
            case 11:
                setupSimpleLayout();
                break;
            default:
                setupNativeLayout();
        }

        // The ad view itself is added to the inherited childViews list before listeners are
        // attached.
        childViews.add(this);
        bindListeners();
    }

    //关闭广告并回收bitmap
    @Override
    public void closeAd() {
        // The parent class closes first, then the cached bitmap is recycled once and cleared so it
        // is not recycled again.
        super.closeAd();
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    //父类处理后给按钮添加循环动画
    @Override
    public void trackEvent(AdDataSource dataSource, String eventAction) {
        super.trackEvent(dataSource, eventAction);

        if (actionButton == null) {
            return;
        }
        // Two float properties of the action button pulse from 1 to 0.8 and back, together. Each
        // cycle lasts 1000ms and repeats without end. The set is stored in the inherited animator
        // field.
        AnimatorSet buttonAnimSet = new AnimatorSet();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(actionButton, StringDecoder.decode(new byte[]{}, 78), 1f, 0.8f, 1f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(actionButton, StringCodec.decode(new byte[]{}, 106), 1f, 0.8f, 1f);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        buttonAnimSet.setDuration(1000);
        buttonAnimSet.play(firstAnimator).with(secondAnimator);
        animator = buttonAnimSet;
        buttonAnimSet.start();
    }

    //添加图片素材
    @Override
    public void setImageViewParams(Bitmap bm) {
        // Layers inside the media container, from bottom to top: a centre-cropped copy of the
        // bitmap, the overlay drawable, and then the original bitmap fitted centre with id ckd.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bm);
        imageView.setId(R.id.ckd);
        int w = bm.getWidth();
        int h = bm.getHeight();
        // The width-to-height ratio sizes the container. For example, a 1200 by 600 bitmap gives
        // 2.0.
        float ratio = (float) w / h;
        mediaContainer.setRatio(ratio);
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(-1, -1);
        para.gravity = Gravity.CENTER;
        // An RGB_565 mutable copy is cached and recycled on close. If copy returns null,
        // loadMediaImage falls back to loading the URL.
        setCachedBitmap(NativeAdView.this, bm.copy(Bitmap.Config.RGB_565, true));
        loadMediaImage(mediaContainer, getCachedBitmap(NativeAdView.this));
        mediaContainer.addView(imageView, para);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {

        // The container uses a fixed 1.6 ratio. The media view fills the width, wraps its height,
        // is centred with a 4dp right margin, and is added after the background image so it sits
        // on top.
        mediaContainer.setRatio(1.6f);
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(-1, -2);

        int adMargin = DensityUtil.dpToPx(getContext(), 4f);
        para.rightMargin = adMargin;
        para.gravity = Gravity.CENTER;
        loadMediaImage(mediaContainer, nativeAd.getBigBitmap());
        mediaContainer.addView(mediaView, para);
        setGGLogo(logoLayout);
    }

    @Override
    public void showAd(AdDataSource adDataSource) {
        // A view that already has a parent is not shown again. The attempt is logged and reported
        // through the slot instead.
        if ((getParent() != null)) {
            Logger.warn(StringCodec.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 110) + this);
            adManager.reportEvent(StringDecoder.decode(new byte[]{}, 29), StringCodec.decode(new byte[]{}, 139), "", "");
            return;
        }

        // hasAdResources also sets the height, so it must run before either branch. Types 9 to 11
        // skip material loading and are marked loaded and bound directly.
        if (hasAdResources()) {
            setAdResources(adDataSource);
        } else {

            loaded = true;

            //绑定广告view
            ViewBinder.Builder currentBuilder = adConfig;
            if (currentBuilder != null) {
                bindAd(currentBuilder.build());
            }

            trackEvent(adDataSource, getAdType());
        }
    }
}
