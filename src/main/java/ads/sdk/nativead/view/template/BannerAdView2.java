/*
 * A fixed-ratio banner ad view that inflates its layout, sizes itself six times as wide as tall,
 * and widens the surrounding container when it is narrower than the banner. initViews must run
 * before hasAdResources, which reads the close button and ad image it sets up. The container's
 * earlier width is kept in originalWidth so closeAd can put it back before the base close runs.
 */
package ads.sdk.nativead.view.template;

import adsdk.ads.common.utils.display.DensityUtil;

import com.bumptech.glide.Glide;

import ad.manager.AdManager;

import ads.banner.view.BaseAdView;

import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;

import adsdk.kit.text.codec.bytes.ByteTextDecoder;

import resources.ids.DrawableIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.almighty.expert.R;
import com.widget.RatioFrameLayout;
import com.strings.codec.StringDecoder;

public class BannerAdView2 extends BaseAdView {
    private static final String logTag = null;
    private RatioFrameLayout videoView;
    private ImageView closeButton;
    private ImageView adImage;
    private View rootView;
    /**
     * Zero means the container was never widened; closeAd restores only a nonzero value.
     */
    private int originalWidth;

    public BannerAdView2(Context context, NativeAd bannerAd) {
        super(context, bannerAd);
    }

    @Override
    public boolean hasAdResources() {
        int bannerSize = adManager.getBannerSize();
        int height = DensityUtil.dpToPx(getContext(), 50);
        ViewGroup.LayoutParams closeLp = closeButton.getLayoutParams();
        // Sizes 7 and 8 use taller banners with a matching close button height
        if (bannerSize == 7) {
            height = DensityUtil.dpToPx(getContext(), 80);
            // Sizes 7 and 8 both leave the close button about 20dp tall: 80dp / 4 and 100dp / 5.
            closeLp.height = (height / 4);
            closeButton.setLayoutParams(closeLp);
        } else if (bannerSize == 8) {
            height = DensityUtil.dpToPx(getContext(), 100);
            closeLp.height = (height / 5);
            closeButton.setLayoutParams(closeLp);
        }
        // Width follows height at a 6 to 1 ratio, e.g. the default 50dp height gives a 300dp wide
        // banner.
        int width = height * 6;
        FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(width, height);
        frameLp.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(frameLp);

        // The ad image is sized to exactly cover the banner.
        ViewGroup.LayoutParams imgLayoutParams = adImage.getLayoutParams();
        imgLayoutParams.width = width;
        imgLayoutParams.height = height;
        adImage.setLayoutParams(imgLayoutParams);
        // Do not let advertising window too narrow
        ViewGroup container = AdManager.getInstance().getLayout(ByteTextDecoder.decodeText(new byte[]{}, 70));
        if (container != null) {
            ViewGroup.LayoutParams containerLp = container.getLayoutParams();
            // The layout constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so such a
            // container is widened too and that constant is what gets stored for restoring.
            if (width > containerLp.width) {
                originalWidth = containerLp.width;
                containerLp.width = width;
                container.setLayoutParams(containerLp);
            }
        }
        // Always reports success; sizing here has no failure path.
        return true;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, 210);
    }

    @Override
    public void initViews() {
        // Views are looked up in the inflated layout after it is added to this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.rqw, null);
        addView(rootView);
        videoView = rootView.findViewById(R.id.a1y);
        closeButton = rootView.findViewById(R.id.egw);
        LinearLayout ggLayout = rootView.findViewById(R.id.g7x);
        adImage = rootView.findViewById(R.id.i2i);
        adConfig = new ViewBinder.Builder(rootView)
                .setIconId(R.id.a1y)
                .setAdSourceId(R.id.g7x);
        videoView.setRatio(1.6f);
        videoView.setScreenOrientation(0);
        // Glide loads the animated background into the ad image.
        Glide.with(getContext())
                .load(DrawableIds.native_msg_gif_bg)
                .into(adImage);
        // The ad source layout is handed to setGGLogo.
        setGGLogo(ggLayout);
        childViews.add(rootView);
        childViews.add(videoView);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public void closeAd() {
        ViewGroup containerView = AdManager.getInstance().getLayout(StringDecoder.decode(new byte[]{}, 109));
        if (containerView != null && originalWidth != 0) {
            ViewGroup.LayoutParams containerLp = containerView.getLayoutParams();
            containerLp.width = originalWidth;
            containerView.setLayoutParams(containerLp);
        }
        super.closeAd();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.addView(imageView, imgLp);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills the media container in both directions.
        FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.addView(mediaView, mediaLp);
    }

}
