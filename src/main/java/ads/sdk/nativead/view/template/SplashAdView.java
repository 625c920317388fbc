/*
 * Builds a full-screen splash ad. initViews inflates one of two layouts, chosen by
 * SplashAdManager's layout type, and fills the title, description and button text from the
 * NativeAd, using defaults where the ad gives none. It then adds the host app's name, version and
 * icon and registers views with the base class. The creative arrives later through
 * setImageViewParams as a bitmap or setMediaViewParams as a media view, and either one places it
 * in the ratio container with the logo row at the bottom-right. A four-second CountDownTimer,
 * started from trackEvent, updates the countdown text and closes the ad when it ends; closeAd
 * cancels it first.
 */
package ads.sdk.nativead.view.template;

import ads.splash.SplashAdManager;
import app.imageloader.BitmapLoader.LoadListener;
import app.assets.crypto.Logger;
import ad.manager.AdDataSource;
import ad.manager.AdSlot;
import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import ads.banner.view.BaseAdView;
import app.core.text.codec.cipher.StringCipher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.ripple.RippleButton;
import com.strings.codec.StringDecoder;

public class SplashAdView extends BaseAdView {
    private static final String TAG = null;

    private ViewGroup rootView;
    private RatioFrameLayout adContainer;
    private TextView countdownView;
    private LinearLayout logoLayout;


    private boolean imageLoaded  = false;
    private boolean imageReady;
    /**
     * Created in initViews, started by trackEvent and cancelled by closeAd. It stays null until
     * initViews runs, which is why both callers check for null.
     */
    private CountDownTimer countDownTimer;

    public SplashAdView(Context context, NativeAd nativeAd) {
        super(context, nativeAd);
    }

    /**
     * Always returns true. Its real effect is to make this view fill its parent, centred.
     */
    @Override
    public boolean hasAdResources() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);
        return true;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, 10);
    }

    @Override
    public void initViews() {
        // Layout type 0 selects the first layout and screen orientation 0 for the container. Any
        // other value selects the second layout and orientation 1.
        int layoutType = SplashAdManager.getInstance().getLayoutType();
        if(layoutType == 0){
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.rxj, null);
        }else{
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.l5w, null);
        }
        TextView adTitleTx = (TextView) rootView.findViewById(R.id.zok);
        countdownView = (TextView) rootView.findViewById(R.id.egw);
        adContainer = rootView.findViewById(R.id.a1y);
        TextView adContentTx = (TextView) rootView.findViewById(R.id.sxf);
        RippleButton rippleButton = rootView.findViewById(R.id.kb5);
        // The button's inner view takes the id that the ViewBinder below registers as the media
        // view id, so a binder lookup by that id finds the button view.
        rippleButton.getButtonView().setId(R.id.ewl);
        // The logo row is built in code rather than inflated. It gets the id bound as the ad
        // source, but it only joins the hierarchy when setImageViewParams or setMediaViewParams
        // adds it to the container.
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.g7x);

        // The icon id is bound to the ratio container's id, the same container that later holds
        // the image or media view.
        adConfig = new ViewBinder.Builder(rootView)
                .setMediaViewId(R.id.ewl)
                .setTitleId(R.id.zok)
                .setTextId(R.id.sxf)
                .setIconId(R.id.a1y)
                .setAdSourceId(R.id.g7x);

        if(layoutType == 0){
            adContainer.setScreenOrientation(0);
        }else{
            adContainer.setScreenOrientation(1);
        }
        // Runs 4000 ms with a tick every 100 ms. At 3950 ms left, sec is 3 and the text shows 4;
        // at 950 ms left, sec is 0 and it shows 1. A tick with exactly 4000 ms left gives sec 4
        // and is skipped, so the display never exceeds 4.
        countDownTimer = new CountDownTimer(4000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                if(countdownView != null && sec < 4){
                    countdownView.setVisibility(View.VISIBLE);
                    countdownView.setText(StringDecoder.decode(new byte[] {}, 104) + (sec + 1) + StringCipher.decode(new byte[] {}, 235));
                }
            }

            @Override
            public void onFinish() {
                // Goes through this class's closeAd, which cancels the timer before the base close
                // runs.
                SplashAdView.this.closeAd();
            }
        };
        // The background view is registered before the nativeAd null check, so it is added to
        // childViews even when there is no ad data.
        View rootBgView = (View) rootView.findViewById(R.id.xe_);
        rootBgView.setBackgroundColor(Color.WHITE);
        rootBgView.setPadding(0,0,0,0);
        FrameLayout.LayoutParams rootBgViewLayoutParams = (FrameLayout.LayoutParams)rootBgView.getLayoutParams();
        rootBgViewLayoutParams.setMargins(0,0,0,0);
        rootBgView.setLayoutParams(rootBgViewLayoutParams);
        childViews.add(rootBgView);
        // With no nativeAd, the method returns before the texts, listeners and app info are set
        // and before rootView is added to this view.
        if (nativeAd == null)
            return;
        rippleButton.setButtonColor(Color.parseColor(StringCipher.decode(new byte[]{}, 108)));
        rippleButton.setRipplesColor(Color.parseColor(StringCipher.decode(new byte[]{}, 3)));
        // The title starts empty, while the content and button text start from fixed defaults.
        // Each is replaced by the ad's value only when that value is non-empty.
        String titleStr = "";
        String contentStr = StringCipher.decode(new byte[]{}, 8);
        String buttonTxStr = StringCipher.decode(new byte[]{}, 203);
        if (!TextUtils.isEmpty(nativeAd.getTitle())) {
            titleStr = nativeAd.getTitle();
        }
        if (!TextUtils.isEmpty(nativeAd.getDesc())) {
            contentStr = nativeAd.getDesc();
        }
        if (!TextUtils.isEmpty(nativeAd.getButtonText())) {
            buttonTxStr = nativeAd.getButtonText();
        }
        // The view found by the binder's title id receives contentStr, which is the ad description
        // or its default.
        if (adTitleTx != null && !TextUtils.isEmpty(contentStr)) {
            adTitleTx.setText(contentStr);
        }
        // Shows the title when there is one, otherwise the content. For example, a title of ""
        // with description "Sale" shows "Sale".
        if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(contentStr)) {
            String str = TextUtils.isEmpty(titleStr) ? contentStr : titleStr;
            adContentTx.setVisibility(View.VISIBLE);
            adContentTx.setText(str);
        }

        childViews.add(adContainer);
        childViews.add(rippleButton);
        rippleButton.getButtonView().setText(buttonTxStr);
        // Reads views from rootView, so it must run after inflation.
        fillAppInfo();
        setListener(rippleButton);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // rootView is attached last, filling this view.
        addView(rootView, lp);
    }

    @Override
    public void closeAd() {
        // Cancelling first stops a later onFinish from calling closeAd a second time.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.closeAd();
    }


    @Override
    public void trackEvent(AdDataSource adInfo, String event) {
        super.trackEvent(adInfo, event);
        // Every call starts the countdown, whatever the event, after the base class has handled
        // the event.
        if (countDownTimer != null)
            countDownTimer.start();
    }

    /**
     * Reads the host package's info with flags 0 and shows its label resource, versionName and
     * icon. On NameNotFoundException the stack trace is printed and the three views keep their
     * layout content.
     */
    private void fillAppInfo() {
        TextView appNameT = rootView.findViewById(R.id.p1q);
        TextView appVersionT = rootView.findViewById(R.id.ofa);
        ImageView appIco = rootView.findViewById(R.id.qrm);
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            int stringId = pi.applicationInfo.labelRes;
            appNameT.setText(getContext().getResources().getString(stringId));
            appVersionT.setText(pi.versionName);
            appIco.setImageDrawable(pi.applicationInfo.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // On a null bitmap, imageReady and loaded become false. If the manager's state is not -1,
        // an empty string is stored under a key; otherwise a new splash slot request is sent using
        // a stored string and the manager's params.
        if (bitmap == null) {
            Logger.e(StringCipher.decode(new byte[] {}, 232), StringCipher.decode(new byte[] {}, 151));
            imageReady = false;
            if(adManager.getState() != -1){
                adManager.putString(StringCipher.decode(new byte[] {}, 196), "");
            }else{
                AdSlot.sendRequest(adManager.getString(StringDecoder.decode(new byte[] {}, 51)), AdSlot.SlotType.SPLASH, adManager.getParams());
            }
            loaded = false;
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.ckd);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        // If either side is under 150 px, the image keeps its own pixel size instead of filling
        // the container. For example, a 120x300 bitmap gets a 120x300 centred view.
        if (imageWidth < 150 || imageHeight < 150) {
            lp.width = imageWidth;
            lp.height = imageHeight;
        }
        // Landscape bitmaps set the container ratio to width/height, so 1200x600 gives 2.0. Square
        // and portrait bitmaps leave the existing ratio.
        if (imageWidth > imageHeight) {
            adContainer.setRatio(1.0f * imageWidth / imageHeight);
        }
        // The logo row is added after the image so it draws on top. There is a single logoLayout
        // instance, and ViewGroup.addView throws IllegalStateException if a child already has a
        // parent, so only one of this method or setMediaViewParams may run per instance.
        adContainer.addView(imageView, lp);
        FrameLayout.LayoutParams logoParms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParms.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoParms);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // Uses a fixed 1.6 ratio whatever the media size, unlike setImageViewParams, which derives
        // the ratio from the bitmap.
        adContainer.setRatio(1.6f);
        Logger.e(StringCipher.decode(new byte[] {}, 32), StringCipher.decode(new byte[] {}, 182) + 1.6f);
        // Passing null takes the URL branch of setupImage. The image from getImageUrl is layered
        // in first, so the media view added next sits above it.
        setupImage(adContainer, null);
        adContainer.addView(mediaView, lp);
        FrameLayout.LayoutParams logoParms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParms.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoParms);
        setGGLogo(logoLayout);
    }

    /**
     * Adds an image and a stretched shadow overlay to adBg. A given bitmap is shown directly; with
     * null, an empty image view is added at once and filled asynchronously from getImageUrl. With
     * null and no URL, nothing is added.
     */
    private void setupImage(final RatioFrameLayout adBg, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView splashImage = createImageView(getContext(), bitmap);
            adBg.addView(splashImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the image, so the shadow drawable covers it, stretched by FIT_XY.
            ImageView mShadowImageView = new ImageView(getContext());
            mShadowImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mShadowImageView.setImageResource(R.drawable.jy1);
            adBg.addView(mShadowImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                // Added empty before loading starts. If the load fails, only the shadow overlay
                // shows over an empty image.
                final ImageView splashImage = createImageView(getContext(), null);
                adBg.addView(splashImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));


                ImageView mShadowImageView = new ImageView(getContext());
                mShadowImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mShadowImageView.setImageResource(R.drawable.jy1);
                adBg.addView(mShadowImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                loadImage(url, new LoadListener() {
                    @Override
                    public void onLoadFail(String key, String msg) {
                        Logger.e(StringDecoder.decode(new byte[] {}, 251), StringDecoder.decode(new byte[] {}, 252) + msg);
                    }

                    @Override
                    public void onLoadSuccess(String key, Bitmap bitmap) {
                        // A loaded bitmap is discarded when adManager is null or the bitmap itself
                        // is null.
                        if (adManager == null) {
                            Logger.w(StringDecoder.decode(new byte[] {}, 83), StringDecoder.decode(new byte[] {}, 79));
                            return;
                        }
                        if (bitmap == null) {
                            Logger.e(StringCipher.decode(new byte[] {}, 45), StringCipher.decode(new byte[] {}, 181));
                            return;
                        }
                        Logger.e(StringCipher.decode(new byte[] {}, 65), StringDecoder.decode(new byte[] {}, 112));
                        splashImage.setImageBitmap(bitmap);
                    }
                });
            }
        }
        // Logged on every call, whichever branch ran.
        Logger.e(StringCipher.decode(new byte[] {}, 113), StringDecoder.decode(new byte[] {}, 6));
    }


    private void setListener(RippleButton rippleButton) {

        // Consumes clicks on the ad background without acting on them
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Tapping the countdown closes the ad early, and closeAd also cancels the timer.
        countdownView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The download listener goes on the button's inner view, the same view bound as the media
        // view id.
        setDownloadListener(rippleButton.getButtonView());
    }
}
