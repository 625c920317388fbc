/*
 * Builds a bottom-anchored native ad banner whose height comes from a shared dp value, with a 16:9
 * image area, title, description, download button, close button and an ad-source logo row. The
 * base view calls initViews to inflate the layout and fill in text, then setImageViewParams or
 * setMediaViewParams to fill the image area over a backdrop that setupImageBackground builds. The
 * backdrop bitmap is held in one field that the image loader callback writes and closeAd recycles.
 * Static accessors let the anonymous listeners reach private and inherited state.
 */
package misadex.ads.core.nativead.template;

import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import ads.nativead.view.BaseNativeAd.DownloadListener;
import ads.banner.view.BaseAdView;
import ad.manager.AdDataSource;
import ad.manager.AdSlot;
import app.assets.crypto.Logger;
import adsdk.ads.common.utils.display.DensityUtil;
import app.imageloader.BitmapLoader;
import app.util.text.codec.bytes.ByteDecoder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.strings.codec.StringDecoder;

public class BaseBindingFragment extends BaseAdView {
    /**
     * Banner height in dp, static and non-final, so every instance shares it; hasAdResources and
     * the image width in initViews both derive from it.
     */
    private static int widthDp = 100;
    private static final String tag = ByteDecoder.decode(new byte[] {}, 181);
    private RatioFrameLayout imageContainer;
    private TextView downloadText;
    private Bitmap backgroundBitmap;
    private LinearLayout logoLayout;
    private ViewGroup contentView;
    private RelativeLayout footerLayout;

    public BaseBindingFragment(Context context, NativeAd adSource)
    {
        super(context, adSource);
    }

    /**
     * Fills the container with a full-size image view plus a jy1 overlay on top; if no bitmap is
     * passed, it loads one from the ad's image URL, and if there is no URL it falls back to a
     * solid colour.
     */
    private void setupImageBackground(FrameLayout container, Bitmap backgroundBmp)
    {
        if (backgroundBmp != null)
        {
            ImageView imageView = createImageView(getContext(), backgroundBmp);
            // -1 is MATCH_PARENT for both sides, so the backdrop covers the whole container; the
            // overlay is added second so it draws above it.
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);
            container.addView(imageView, containerParams);
            ImageView shadowView = new ImageView(getContext());
            shadowView.setScaleType(ImageView.ScaleType.FIT_XY);
            shadowView.setImageResource(R.drawable.jy1);
            FrameLayout.LayoutParams shadowParams = new FrameLayout.LayoutParams(-1, -1);
            container.addView(shadowView, shadowParams);
        }
        else
        {
            final String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl))
            {
                // The image view and overlay are added before the download starts, so the layout
                // is in place and only the bitmap arrives later.
                ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);
                container.addView(imageView, containerParams);
                ImageView shadowView = new ImageView(getContext());
                shadowView.setScaleType(ImageView.ScaleType.FIT_XY);
                shadowView.setImageResource(R.drawable.jy1);
                FrameLayout.LayoutParams shadowParams = new FrameLayout.LayoutParams(-1, -1);
                container.addView(shadowView, shadowParams);

                final ImageView finalImageView = imageView;
                loadImage(imageUrl, new BitmapLoader.LoadListener()
                {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedBitmap)
                    {
                        // The callback may run after the view is torn down, so it stops when the
                        // ad slot is null.
                        if (BaseBindingFragment.getDownloadLoader(BaseBindingFragment.this) == null)
                        {
                            Logger.warn(ByteDecoder.decode(new byte[] {}, 27), StringDecoder.decode(new byte[] {}, 248));
                            return;
                        }
                        if (loadedBitmap == null)
                        {
                            Logger.debug(StringDecoder.decode(new byte[] {}, 84), StringDecoder.decode(new byte[] {}, 35));

                            container.setBackgroundColor(Color.parseColor(ByteDecoder.decode(new byte[] {}, 139)));
                            return;
                        }
                        Logger.debug(ByteDecoder.decode(new byte[] {}, 99), StringDecoder.decode(new byte[] {}, 79));

                        // The loaded bitmap is stored in the field so closeAd can recycle it
                        // later.
                        BaseBindingFragment.setBackgroundBitmap(BaseBindingFragment.this, loadedBitmap);
                        finalImageView.setImageBitmap(BaseBindingFragment.getBackgroundBitmap(BaseBindingFragment.this));
                    }

                    @Override
                    public void onLoadFail(String url, String message)
                    {
                        // Same null guard as the success path, checked through a second accessor
                        // that returns the same ad slot.
                        if (BaseBindingFragment.getImageLoader(BaseBindingFragment.this) == null)
                        {
                            Logger.warn(StringDecoder.decode(new byte[] {}, 105), StringDecoder.decode(new byte[] {}, 41));

                            return;
                        }
                        Logger.debug(StringDecoder.decode(new byte[] {}, 154), StringDecoder.decode(new byte[] {}, 16) + message);


                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, 102)));
                    }
                });
            }
            else
            {
                container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, 21)));
            }
        }
        Logger.debug(ByteDecoder.decode(new byte[] {}, 197), StringDecoder.decode(new byte[] {}, 28));
    }

    @Override
    public boolean hasAdResources()
    {
        // Sets this view's height to widthDp in pixels, full width, and always reports that
        // resources are present.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, DensityUtil.dpToPx(getContext(), widthDp));
        setLayoutParams(params);
        return true;
    }

    @Override
    public String getAdType()
    {
        return ByteDecoder.decode(new byte[] {}, 40);
    }

    @Override
    public void initViews()
    {
        // Inflated with no parent and then added with MATCH_PARENT width, WRAP_CONTENT height and
        // gravity 80 (BOTTOM), so the content sits at the bottom of the banner.
        contentView = ((ViewGroup)LayoutInflater.from(getContext()).inflate(R.layout.qc9, null));
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -2);
        containerParams.gravity = 80;
        addView((View)contentView, containerParams);

        footerLayout = ((RelativeLayout)findViewById(R.id.xe_));
        downloadText = ((TextView)findViewById(R.id.ewl));
        TextView adTitle = (TextView)findViewById(R.id.zok);
        TextView adDescription = (TextView)findViewById(R.id.sxf);
        imageContainer = ((RatioFrameLayout)findViewById(R.id.a1y));
        ImageView closeButton = (ImageView)findViewById(R.id.egw);


        // Horizontal row (orientation 0) pinned by rules 11 and 12 to the footer's right and
        // bottom edges; the id g7x lets the ViewBinder below use it as the ad-source slot.
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(0);
        logoLayout.setId(R.id.g7x);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(-2, -2);
        logoParams.addRule(11);
        logoParams.addRule(12);
        footerLayout.addView(logoLayout, logoParams);

        // Maps binder slots to the views just found: the media slot to the download text, the icon
        // slot to the image container, plus the ad-source row, title and description.
        adConfig = new ViewBinder.Builder(contentView).setMediaViewId(R.id.ewl).setIconId(R.id.a1y).setAdSourceId(R.id.g7x).setTitleId(R.id.zok).setTextId(R.id.sxf);


        // Image area keeps a 16:9 ratio relative to the banner height
        RatioFrameLayout imageLayout = (RatioFrameLayout)imageContainer;
        ViewGroup.LayoutParams imageParams = imageLayout.getLayoutParams();
        // Multiplying before dividing keeps precision: at density 2.0, 100 dp is 200 px, and 200 *
        // 16 / 9 = 355 px in integer division.
        imageParams.width = (DensityUtil.dpToPx(getContext(), widthDp) * 16 / 9);
        imageLayout.setLayoutParams(imageParams);

        // These four views go into the inherited childViews list for the base class to use.
        childViews.add(footerLayout);
        childViews.add(imageLayout);
        childViews.add(downloadText);
        childViews.add(adTitle);

        // Empty or null descriptions become "", so one isEmpty check below covers both cases.
        String description = !TextUtils.isEmpty(nativeAd.getDesc()) ? nativeAd.getDesc() : "";

        if (!TextUtils.isEmpty(description)) {
            adDescription.setText(description);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift when
            // there is no description.
            adDescription.setVisibility(View.INVISIBLE);
        }

        String downloadButtonText = nativeAd.getButtonText();
        if (!TextUtils.isEmpty(downloadButtonText)) {
            downloadText.setText(downloadButtonText);
        } else {
            downloadText.setText(ByteDecoder.decode(new byte[] {}, 6));
        }

        adTitle.setText(!TextUtils.isEmpty(nativeAd.getTitle()) ? nativeAd.getTitle() : StringDecoder.decode(new byte[] {}, 151));




        // An empty listener still makes the root clickable, so taps on the banner do not fall
        // through to views behind it.
        setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                closeAd();
            }
        });
        // Must run after downloadText is assigned, because the listener writes status text into
        // that view.
        setDownloadListener(downloadText);
    }

    @Override
    public void closeAd()
    {
        // The base close runs first; the bitmap is then recycled and nulled, so a second call
        // skips it.
        super.closeAd();
        if ((backgroundBitmap != null) && (!backgroundBitmap.isRecycled()))
        {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void trackEvent(AdDataSource dataSource, String event)
    {
        super.trackEvent(dataSource, event);
        // Endless shake animation on the download button
        AnimatorSet animatorSetLocal = new AnimatorSet();
        // Thirteen keyframes swing the button through three full left-right cycles per run; the
        // animated property name comes from the decoder.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(downloadText, StringDecoder.decode(new byte[] {}, 229), new float[] { 0.0F, 15.0F, 0.0F, -15.0F, 0.0F, 15.0F, 0.0F, -15.0F, 0.0F, 15.0F, 0.0F, -15.0F, 0.0F });
        // -1 is ValueAnimator.INFINITE, and the set's 1000 ms duration applies to each cycle.
        shakeAnimator.setRepeatCount(-1);
        animatorSetLocal.setDuration(1000L);
        animatorSetLocal.play(shakeAnimator);
        // Kept in the inherited animator field; each call to trackEvent builds and starts a new
        // set.
        animator = animatorSetLocal;
        animatorSetLocal.start();
    }

    @Override
    public void setDownloadListener(final TextView textView)
    {
        // The button label changes only when the ad supplied its own button text; otherwise the
        // default label from initViews stays. A failed download restores the ad's own text.
        nativeAd.setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStarted()
            {
                if (!TextUtils.isEmpty(getAdSource(BaseBindingFragment.this).getButtonText()))
                {
                    TextView buttonView = textView;
                    if (buttonView != null) {
                        buttonView.setText(StringDecoder.decode(new byte[] {}, 64));
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {}

            @Override
            public void onDownloadFinished()
            {
                if (!TextUtils.isEmpty(getAdModel(BaseBindingFragment.this).getButtonText()))
                {
                    TextView buttonView = textView;
                    if (buttonView != null) {
                        buttonView.setText(StringDecoder.decode(new byte[] {}, 227));
                    }
                }
            }

            @Override
            public void onDownloadFailed(int code, String message)
            {
                if (!TextUtils.isEmpty(getAdInfo(BaseBindingFragment.this).getButtonText()))
                {
                    TextView buttonView = textView;
                    if (buttonView != null) {
                        buttonView.setText(getAdData(BaseBindingFragment.this).getButtonText());
                    }
                }
            }
        });
    }

    @Override
    public void setImageViewParams(Bitmap bitmap)
    {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);

        imageView.setId(R.id.ckd);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
        imageParams.gravity = 17;
        // Only square bitmaps under 150 px keep their natural size, centred by gravity 17
        // (CENTER): 100x100 stays 100x100, while 100x120 or 200x200 fills the container with
        // FIT_CENTER scaling.
        if ((bitmapWidth == bitmapHeight) && (bitmapWidth < 150.0F || bitmapHeight < 150.0F))
        {
            imageParams.width = bitmapWidth;
            imageParams.height = bitmapHeight;
        }

        // The copy is mutable RGB_565, which drops alpha at 2 bytes per pixel; it is owned by this
        // view and recycled in closeAd.
        backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        // The backdrop is added before the image view, so FrameLayout draws the image on top of
        // it.
        setupImageBackground(imageContainer, backgroundBitmap);
        imageContainer.addView(imageView, imageParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View view)
    {
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(-1, -1);
        // getBigBitmap may give null, in which case setupImageBackground loads the backdrop from
        // the image URL instead.
        setupImageBackground(imageContainer, nativeAd.getBigBitmap());
        imageContainer.addView(view, mediaParams);
        setGGLogo(logoLayout);
    }

    /**
     * Static accessors like this one let the anonymous listeners reach private or inherited fields
     * of this view.
     */
    public static Bitmap setBackgroundBitmap(BaseBindingFragment baseBindingFragment, Bitmap backgroundBitmap) {
        baseBindingFragment.backgroundBitmap = backgroundBitmap;
        return backgroundBitmap;
    }

    /**
     * Returns the same ad slot as getDownloadLoader; each load callback uses one of the two for
     * its null check.
     */
    public static AdSlot getImageLoader(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.adManager;
    }

    public static AdSlot getDownloadLoader(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.adManager;
    }

    public static Bitmap getBackgroundBitmap(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.backgroundBitmap;
    }

    /**
     * This accessor and the three that follow all return the same native ad; each download
     * callback reads its button text through one of them.
     */
    public static NativeAd getAdSource(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.nativeAd;
    }

    public static NativeAd getAdModel(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.nativeAd;
    }

    public static NativeAd getAdInfo(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.nativeAd;
    }

    public static NativeAd getAdData(BaseBindingFragment baseBindingFragment) {
        return baseBindingFragment.nativeAd;
    }

}
