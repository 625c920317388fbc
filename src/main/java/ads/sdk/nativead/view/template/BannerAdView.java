/*
 * Builds a native banner ad view from a NativeAd and fills in its layout. initViews picks one of
 * two layouts from the ad manager's layout type, sets the title, description and call-to-action
 * text, and adds the content, media and call-to-action views to childViews. The media container is
 * then filled by setImageViewParams (with a bitmap) or by setMediaViewParams (with a view). Each
 * stacks background layers, the ad content and a bottom-right logo row. Download callbacks rewrite
 * the call-to-action label, trackEvent shows the close button and starts a pulse animation, and
 * closeAd recycles the kept bitmap; the later hooks use fields that only initViews assigns.
 */
package ads.sdk.nativead.view.template;

import app.util.text.codec.impl.TextDecoder;
import ad.manager.AdDataSource;
import ads.nativead.view.NativeAd;
import ads.banner.view.BaseAdView;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.BaseNativeAd.DownloadListener;
import app.imageloader.BitmapLoader.LoadListener;
import app.assets.crypto.Logger;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.strings.codec.StringDecoder;

public class BannerAdView extends BaseAdView
{
    private static final String TAG = null;
    /**
     * Bitmap that closeAd recycles: either the RGB_565 copy made in setImageViewParams or the
     * image loaded from the ad's URL.
     */
    private Bitmap backgroundBitmap;
    private View contentView;
    private TextView ctaView;
    private TextView descView;
    private ImageView closeButton;
    /**
     * Horizontal row built in code, not inflated; it gets the id given to ViewBinder as the ad
     * source id and sits in the media container's bottom-right corner.
     */
    private LinearLayout logoLayout;
    private int layoutRes;
    /**
     * After setupLayout this is 16 or 17; formatLabel only splits labels when it is 16.
     */
    private int layoutType;
    private RatioFrameLayout mediaContainer;
    private TextView titleView;

    public BannerAdView(final Context context, final NativeAd nativeAd) {
        super(context, nativeAd);
    }

    /**
     * Set background for the ad.
     *
     * @param imageView The container view.
     * @param bitmap The background bitmap, can be null.
     */
    private void setupBackground(final RatioFrameLayout imageView, final Bitmap bitmap) {
        if (bitmap != null) {
            // With a bitmap, the container gets two full-size layers: the bitmap, then the
            // drawable overlay. Views added later draw on top, so the overlay covers the image.
            final ImageView imageView2 = createImageView(this.getContext(), bitmap);
            imageView.addView(imageView2, new FrameLayout.LayoutParams(-1, -1));

            final ImageView imageView3 = new ImageView(this.getContext());
            imageView3.setScaleType(ScaleType.FIT_XY);
            imageView3.setImageResource(R.drawable.jy1);
            imageView.addView(imageView3, new FrameLayout.LayoutParams(-1, -1));
        } else {
            // Without a bitmap, the ad's image URL is used. The same two layers are added at once
            // with the lower one empty, and the loaded bitmap is put into that lower layer later.
            final String imageUrl = this.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView imageView2 = createImageView(this.getContext(), null);
                imageView.addView(imageView2, new FrameLayout.LayoutParams(-1, -1));
                final ImageView imageView3 = new ImageView(this.getContext());
                imageView3.setScaleType(ScaleType.FIT_XY);
                imageView3.setImageResource(R.drawable.jy1);
                imageView.addView(imageView3, new FrameLayout.LayoutParams(-1, -1));
                this.loadImage(imageUrl, new LoadListener() {
                    public void onLoadFail(final String s, final String s2) {
                        // Both callbacks only log and return when adManager is null, leaving the
                        // layers as they are.
                        if (BannerAdView.this.adManager == null) {
                            Logger.e(StringDecoder.decode(new byte[]{}, 184), StringDecoder.decode(new byte[]{}, 191));
                            return;
                        }
                        Logger.d(TextDecoder.decode(new byte[]{}, 190), TextDecoder.decode(new byte[]{}, 234) + s2);
                        // A failed load leaves the container with a solid color parsed from a
                        // decoded string.
                        imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 247)));
                    }

                    public void onLoadSuccess(final String s, final Bitmap bitmap) {
                        if (BannerAdView.this.adManager == null) {
                            Logger.e(TextDecoder.decode(new byte[]{}, 86), TextDecoder.decode(new byte[]{}, 102));
                            return;
                        }
                        if (bitmap == null) {
                            Logger.d(StringDecoder.decode(new byte[]{}, 194), TextDecoder.decode(new byte[]{}, 98));
                            imageView.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 61)));
                            return;
                        }
                        Logger.d(StringDecoder.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 6));
                        // Kept so that closeAd can recycle the bitmap loaded from the URL.
                        BannerAdView.this.backgroundBitmap = bitmap;
                        imageView2.setImageBitmap(bitmap);
                    }
                });
            } else {
                // With neither a bitmap nor a URL, no layers are added and only a solid color is
                // set.
                imageView.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 171)));
            }
        }
        Logger.d(TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 236));
    }

    /**
     * Select and inflate the appropriate layout based on layoutType.
     * Unknown layout types fall back to type 16.
     */
    private void setupLayout() {
        // 17 selects layout v3z and 16 selects b1w. Any other value is reported through
        // adManager.reportError and rewritten to 16; for example, type 5 ends as layoutType 16
        // with layout b1w.
        this.layoutType = this.adManager.getLayoutType();
        switch (this.layoutType) {
            default: {
                this.layoutType = 16;
                this.adManager.reportError(TextDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 58));
                this.layoutRes = R.layout.b1w;
                break;
            }
            case 16: {
                this.layoutRes = R.layout.b1w;
                break;
            }
            case 17: {
                this.layoutRes = R.layout.v3z;
                break;
            }
        }
        // Full width, wrap-content height, and gravity 17 (Gravity.CENTER). Inflating with a null
        // root means these params, passed to addView, are the ones that apply.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 17;
        View v = LayoutInflater.from(this.getContext()).inflate(this.layoutRes, null);
        this.addView(v, params);
        this.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 57)));
    }

    /**
     * Splits four-character labels in the middle with a decoded insert when layout type 16 is used.
     */
    private String formatLabel(String label) {
        // Special handling for button labels
        if (!TextUtils.isEmpty(label) &&
                label.length() == 4 &&
                this.layoutType == 16) {
            // For example, "ABCD" becomes "AB", then the decoded insert, then "CD". Labels of any
            // other length, empty or null labels, and layout type 17 are returned unchanged.
            label = label.substring(0, 2) + StringDecoder.decode(new byte[]{}, 83) + label.substring(2);
        }
        return label;
    }

    /**
     * Wires the call-to-action label to download events, keeps the view marked vrd sized to the
     * content view, and makes the close button call closeAd.
     */
    private void setViewListener(final TextView textView) {
        // The empty listener makes the whole view clickable without doing anything on click.
        this.setOnClickListener(new OnClickListener() {
            public void onClick(final View view) {
            }
        });
        // Each callback changes the label only when the ad has button text and textView is not
        // null. Failure restores the ad's own button text, start and finish show decoded labels,
        // and all of them pass through formatLabel; progress is ignored.
        this.nativeAd.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadFailed(final int n, final String s) {
                if (!TextUtils.isEmpty(BannerAdView.this.nativeAd.getButtonText()) && textView != null) {
                    textView.setText(formatLabel(BannerAdView.this.nativeAd.getButtonText()));
                }
            }
            
            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(BannerAdView.this.nativeAd.getButtonText()) && textView != null) {
                    textView.setText(formatLabel(TextDecoder.decode(new byte[]{}, 27)));
                }
            }
            
            @Override
            public void onDownloadProgress(final int n) {
            }
            
            @Override
            public void onDownloadStarted() {
                if (!TextUtils.isEmpty(BannerAdView.this.nativeAd.getButtonText()) && textView != null) {
                    textView.setText(formatLabel(StringDecoder.decode(new byte[]{}, 59)));
                }
            }
        });
        // On each layout pass, if vrd is smaller than contentView in either dimension,
        // contentView's own params object is set to contentView's size and assigned to vrd, and
        // the listener stays registered. Example: content 1080x600 with vrd 1000x600 resizes vrd
        // to 1080x600; the next pass finds no gap and removes the listener.
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)BannerAdView.this.contentView.getLayoutParams();
                final int width = BannerAdView.this.contentView.getWidth();
                final int height = BannerAdView.this.contentView.getHeight();
                final View viewById = BannerAdView.this.contentView.findViewById(R.id.vrd);
                final int width2 = viewById.getWidth();
                final int height2 = viewById.getHeight();
                if (width2 < width || height2 < height) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    viewById.setLayoutParams(layoutParams);
                    return;
                }
                BannerAdView.this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                BannerAdView.this.closeAd();
            }
        });
    }
    
    @Override
    public boolean hasAdResources() {
        // Always returns true; as a side effect it makes this view fill its parent, centered.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.setLayoutParams(layoutParams);
        return true;
    }
    
    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, 198);
    }
    
    @Override
    public void initViews() {
        // Must run first so that the findViewById calls below can find views in the inflated
        // layout.
        this.setupLayout();
        this.contentView = this.findViewById(R.id.xe_);
        // The media id is the same as ctaView's, the icon id is the same as mediaContainer's, and
        // the ad source id is the one logoLayout receives below.
        this.adConfig = new ViewBinder.Builder(this.contentView).setMediaViewId(R.id.ewl).setIconId(R.id.a1y).setAdSourceId(R.id.g7x).setTitleId(R.id.zok).setTextId(R.id.sxf);
        this.closeButton = (ImageView)this.findViewById(R.id.egw);
        this.logoLayout = new LinearLayout(this.getContext());
        this.titleView = (TextView)this.findViewById(R.id.zok);
        this.mediaContainer = (RatioFrameLayout)this.findViewById(R.id.a1y);
        this.descView = (TextView)this.findViewById(R.id.sxf);
        this.ctaView = (TextView)this.findViewById(R.id.ewl);
        this.logoLayout.setOrientation(0);
        this.logoLayout.setId(R.id.g7x);
        // Title is added to this list later, only when the layout has a title view.
        this.childViews.add(this.contentView);
        this.childViews.add(this.mediaContainer);
        this.childViews.add(this.ctaView);
        String adParam = "";
        if (!TextUtils.isEmpty(this.nativeAd.getDesc())) {
            adParam = this.nativeAd.getDesc();
        }
        if (!TextUtils.isEmpty(adParam)) {
            this.descView.setText(adParam);
        } else {
            // 4 is INVISIBLE, so the description keeps its space in the layout.
            this.descView.setVisibility(4);
        }
        // When the ad has no button text, a decoded default label is used; both paths go through
        // formatLabel.
        String btnText = this.nativeAd.getButtonText();
        if (!TextUtils.isEmpty(btnText)) {
            btnText = this.formatLabel(btnText);
        } else {
            btnText = this.formatLabel(TextDecoder.decode(new byte[]{}, 192));
        }
        this.ctaView.setText(btnText);
        if (this.titleView != null) {
            String title;
            if (!TextUtils.isEmpty(this.nativeAd.getTitle())) {
                title = this.nativeAd.getTitle();
            }
            else {
                title = TextDecoder.decode(new byte[]{}, 71);
            }
            this.titleView.setText(title);
            this.childViews.add(this.titleView);
        }
        this.setViewListener(this.ctaView);
        // Hidden until trackEvent shows it.
        this.closeButton.setVisibility(4);
    }
    
    @Override
    public void closeAd() {
        super.closeAd();
        // Setting the field to null after recycling means a second closeAd call skips the recycle.
        if (this.backgroundBitmap != null && !this.backgroundBitmap.isRecycled()) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
    }
    
    @Override
    public void trackEvent(final AdDataSource adDataSource, final String s) {
        super.trackEvent(adDataSource, s);
        // A positive timeout shows the close button after that many milliseconds, posted on a
        // Handler for the calling thread's Looper; for example, 3000 shows it after three seconds.
        // Zero or less shows it at once.
        final int delay = this.getTimeout(this.adManager);
        if (delay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BannerAdView.this.closeButton.setVisibility(0);
                }
            }, delay);
        } else {
            this.closeButton.setVisibility(0);
        }
        final View viewById = this.contentView.findViewById(R.id.ilf);
        // Two animators on view ilf, each going 1.0, 0.8, 1.0 on a property named by a decoded
        // string. Each repeats forever (-1), they play together with a 1000 ms duration, and the
        // set is kept in the inherited animator field.
        final AnimatorSet animator = new AnimatorSet();
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewById, TextDecoder.decode(new byte[]{}, 149), new float[] { 1.0f, 0.8f, 1.0f });
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewById, StringDecoder.decode(new byte[]{}, 251), new float[] { 1.0f, 0.8f, 1.0f });
        ofFloat.setRepeatCount(-1);
        ofFloat2.setRepeatCount(-1);
        animator.setDuration(1000L);
        animator.play(ofFloat).with(ofFloat2);
        this.animator = animator;
        animator.start();
    }
    
    @Override
    public void setImageViewParams(final Bitmap imageBitmap) {
        // The ad image is scaled to fit inside the container and given id ckd.
        final ImageView imageView = new ImageView(this.getContext());
        imageView.setScaleType(ScaleType.FIT_CENTER);
        imageView.setImageBitmap(imageBitmap);
        imageView.setId(R.id.ckd);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        // The mutable RGB_565 copy becomes the background and the kept bitmap. The background
        // layers are added before imageView, so the ad image draws above them and the logo row
        // above all.
        final Bitmap copy = imageBitmap.copy(Bitmap.Config.RGB_565, true);
        this.backgroundBitmap = copy;
        this.setupBackground(this.mediaContainer, copy);
        this.mediaContainer.addView(imageView, layoutParams);
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        // 85 is Gravity.BOTTOM | Gravity.RIGHT, placing the wrap-content logo row in the
        // bottom-right corner.
        layoutParams2.gravity = 85;
        this.mediaContainer.addView(this.logoLayout, layoutParams2);
        this.setGGLogo(this.logoLayout);
    }
    
    @Override
    public void setMediaViewParams(final View view) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        // The container gets a fixed 1.6 ratio. Its background comes from the ad's big bitmap, or
        // from its image URL when that bitmap is null.
        this.mediaContainer.setRatio(1.6f);
        Logger.d(TextDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 61) + 1.6f);
        this.setupBackground(this.mediaContainer, this.nativeAd.getBigBitmap());
        // A ConstraintLayout is added with default params; any other view fills the container,
        // centered.
        if (view instanceof ConstraintLayout) {
            this.mediaContainer.addView(view);
        }
        else {
            this.mediaContainer.addView(view, layoutParams);
        }
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 85;
        this.mediaContainer.addView(this.logoLayout, layoutParams2);
        this.setGGLogo(this.logoLayout);
    }
}
