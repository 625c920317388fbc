/*
 * Builds a floating native ad view: a media holder, an ad-source logo, a full-frame GIF border and
 * a close button, with the view's size and position taken from four integer strings read through
 * adManager. initViews creates the root frame, media holder and logo container, gives them ids and
 * records those ids in a ViewBinder builder. hasAdResources then arranges the children and places
 * this view in its parent. setImageViewParams and setMediaViewParams fill mediaHolder with the
 * ad's bitmap or media view. hasAdResources relies on initViews having run first and adds
 * already-created views, so it is meant to run once.
 */
package ads.sdk.nativead.view.template;

import app.util.text.codec.bytes.ByteDecoder;
import resources.ids.DrawableIds;
import adsdk.ads.common.utils.display.DensityUtil;
import ads.nativead.view.NativeAd;
import ads.banner.view.BaseAdView;
import ads.nativead.view.ViewBinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;
import com.widget.RatioFrameLayout;

import pl.droidsonroids.gif.GifImageView;

    public class NativeGifAdView extends BaseAdView {

    private static final String TAG = null;

    private RatioFrameLayout mediaHolder;
    private FrameLayout rootFrame;
    private LinearLayout logoContainer;

    public NativeGifAdView(Context context, NativeAd ad) {
        super(context, ad);
    }

    @Override
    public boolean hasAdResources() {
        // Each value goes through Integer.parseInt, so a missing or non-numeric string makes this
        // method throw NumberFormatException instead of returning false.
        final int translationX = Integer.parseInt(adManager.getString(StringDecoder.decode(new byte[]{}, 174)));
        final int translationY = Integer.parseInt(adManager.getString(ByteDecoder.decode(new byte[]{}, 98)));
        final int width = Integer.parseInt(adManager.getString(StringDecoder.decode(new byte[]{}, 209)));
        final int height = Integer.parseInt(adManager.getString(ByteDecoder.decode(new byte[]{}, 212)));
        final int padding = DensityUtil.dpToPx(getContext(), 2.0F);

        final int btnWH = DensityUtil.dpToPx(getContext(), 15.0F);

        // The media holder is as wide as the view and 6/5 as tall in integer math, for example
        // width 300 gives 360, whatever height is; it is centred with 2dp margins on every side.
        FrameLayout.LayoutParams relParams = new FrameLayout.LayoutParams(width, width * 6 / 5);
        relParams.gravity = Gravity.CENTER;
        relParams.setMargins(padding, padding, padding, padding);
        rootFrame.addView(mediaHolder, relParams);

        FrameLayout.LayoutParams logLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The logo container sits in the bottom-right corner over the media; setGGLogo fills it
        // after it is attached.
        logLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        rootFrame.addView(logoContainer, logLp);
        setGGLogo(logoContainer);

        // The GIF view is added after the media holder and logo with MATCH_PARENT, so it draws
        // over both across the whole frame as a border.
        GifImageView gifIv = new GifImageView(getContext());
        gifIv.setScaleType(ImageView.ScaleType.FIT_XY);
        gifIv.setBackgroundResource(DrawableIds.native_msg_gif_border);

        rootFrame.addView(gifIv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added last, the close button is topmost: a 15dp square in the top-right corner with 2dp
        // margins.
        ImageView closeIv = new ImageView(getContext());
        closeIv.setImageResource(DrawableIds.native_close);
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(btnWH, btnWH);
        closeLp.gravity = Gravity.RIGHT | Gravity.TOP;
        closeLp.setMargins(padding, padding, padding, padding);
        rootFrame.addView(closeIv, closeLp);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The view is width by height, offset from its parent's top-left corner by translationX
        // and translationY as margins; this replaces any layout params it had before.
        FrameLayout.LayoutParams selfLp = new FrameLayout.LayoutParams(width, height);
        selfLp.topMargin = translationY;
        selfLp.leftMargin = translationX;
        setLayoutParams(selfLp);
        setBackgroundColor(Color.WHITE);

        // Every path that does not throw returns true.
        return true;
    }

    @Override
    public String getAdType() {
        return ByteDecoder.decode(new byte[]{}, 29);
    }

    @Override
    public void initViews() {
        rootFrame = new FrameLayout(getContext());
        mediaHolder = new RatioFrameLayout(getContext());

        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(LinearLayout.HORIZONTAL);
        rootFrame.setId(R.id.xe_);
        mediaHolder.setId(R.id.a1y);
        logoContainer.setId(R.id.g7x);

        // Only rootFrame is added to childViews, so the whole frame is the one registered child.
        addView(rootFrame);
        childViews.add(rootFrame);
        // The icon id points at mediaHolder and the ad-source id at the logo container, linking
        // the binder to the views created above.
        adConfig = new ViewBinder.Builder(rootFrame).setIconId(R.id.a1y).setAdSourceId(R.id.g7x);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds a new ImageView filling mediaHolder, so repeated calls stack images
        // rather than replacing them.
        ImageView iconIv = new ImageView(getContext());
        iconIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconIv.setImageBitmap(bitmap);
        mediaHolder.addView(iconIv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        mediaHolder.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
