/*
 * Builds a one-slot native ad view. initViews adds a media holder and a close button.
 * setImageViewParams or setMediaViewParams then put the ad's content into that holder, so
 * initViews must run before either of them. The id given to the holder is also the media view id
 * handed to the view binder.
 */
package lib.sdk.ad.nativead.templates;

import ads.banner.view.BaseAdView;
import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.almighty.expert.R;

/** The plainest ad template: the ad's image or media view filling a frame, with a close button. */
public class SimpleAdView extends BaseAdView {
    private FrameLayout mediaHolder;

    public SimpleAdView(Context context, NativeAd nativeAd) {
        super(context, nativeAd);
    }

    @Override
    public void initViews() {
        mediaHolder = new FrameLayout(getContext());
        mediaHolder.setId(R.id.a1y);
        // The width matches the frame, and the height follows whatever image or media view is
        // later placed inside.
        addView(mediaHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView closeButton = new ImageView(getContext());
        closeButton.setImageResource(resources.ids.DrawableIds.native_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END | Gravity.TOP;
        // Added after the holder, so the button is drawn above the ad in the top end corner.
        addView(closeButton, closeParams);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        childViews.add(mediaHolder);
        // Reuses the id set on the holder above, which ties the binder's media slot to this
        // holder.
        adConfig = new ViewBinder.Builder(this).setMediaViewId(R.id.a1y);
    }

    @Override
    public boolean hasAdResources() {
        return nativeAd != null;
    }

    @Override
    public String getAdType() {
        // Empty string when no ad manager is attached; otherwise, the manager's platform name.
        return adManager == null ? "" : adManager.getPlatform();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        mediaHolder.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        mediaHolder.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
