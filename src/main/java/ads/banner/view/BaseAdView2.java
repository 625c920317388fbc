package ads.banner.view;

import ads.nativead.view.NativeAd;
import ads.nativead.view.ViewBinder;
import ad.manager.AdDataSource;
import ad.manager.AdSlot;
import app.assets.crypto.Logger;
import ads.sdk.util.common.ui.ListObserver;
import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdView2 extends FrameLayout implements AdController {
    public Animator animator;
    public boolean loaded;
    public AdSlot adManager;
    public NativeAd nativeAd;
    public ViewBinder.Builder adConfig;
    public CloseListener closeListener;
    public Bitmap adBitmap;
    public List<View> childViews = new ArrayList<>();


    @Override
    public void closeAd() {
        Logger.i(TextDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 191) + adManager.getShowTime() + StringDecoder.decode(new byte[]{}, 188) + adManager.getAdId());

        try {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 160), e);
        }

        try {
            removeAllViews();
            ListObserver.remove(this);
            childViews.clear();
        } catch (Exception e) {
            Logger.e(TextDecoder.decode(new byte[]{}, 219), TextDecoder.decode(new byte[]{}, 164), e);
        }

        try {
            if (closeListener != null) {
                closeListener.onClose();
            }
            if (adManager != null) {
                long show = adManager.getShowTime();
                if (show != -1)
                    adManager.reportClose();
                else {
                    // never shown: report the three events directly
                    AdSlot.report(adManager.getTrackers(StringDecoder.decode(new byte[]{}, 206)), AdSlot.EventType.START, adManager.getExtras());
                    AdSlot.report(adManager.getTrackers(TextDecoder.decode(new byte[]{}, 251)), AdSlot.EventType.PROGRESS, adManager.getExtras());
                    AdSlot.report(adManager.getTrackers(TextDecoder.decode(new byte[]{}, 255)), AdSlot.EventType.END, adManager.getExtras());
                }
                adManager.release();
            }
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 36), TextDecoder.decode(new byte[]{}, 204), e);
        }
        try {
            if (adBitmap != null && !adBitmap.isRecycled()) {
                adBitmap = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            closeListener = null;
            adConfig = null;
            adManager = null;
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 59), e);
        }
    }


    public BaseAdView2(Context context, NativeAd nativeAd) {
        this(context, null, nativeAd);
    }

    public BaseAdView2(Context context, AttributeSet attrs, NativeAd nativeAd) {
        this(context, attrs, 0, nativeAd);
    }

    public BaseAdView2(Context context, AttributeSet attrs, int defStyleAttr, NativeAd nativeAd) {
        super(context, attrs, defStyleAttr);
        this.nativeAd = nativeAd;
        if (this.nativeAd == null) return;
        if (nativeAd.getAdParam() == null) return;
        this.nativeAd = nativeAd;
        this.adManager = nativeAd.getAdParam();
        initViews();
    }


    /**
     * 子类必须实现的抽象方法
     */
    public abstract void setImageViewParams(Bitmap bitmap);

    public abstract void setMediaViewParams(View mMediaView);

    public abstract void setAdResources(AdDataSource adDataSource);

    public abstract void initViews();

    public abstract String getAdType();

    public abstract boolean hasAdResources();

    public abstract void trackEvent(AdDataSource adDataSource, String adEventType);

    public abstract void bindAd(ViewBinder viewBinder);

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnCloseListener(CloseListener mCloseListener) {
        closeListener = mCloseListener;
    }

    @Override
    public void showAd(AdDataSource adDataSource) {
        if (adManager == null) {
            Logger.w(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 143));
            return;
        }
        if (getParent() != null) {
            Logger.w(TextDecoder.decode(new byte[]{}, 90), TextDecoder.decode(new byte[]{}, 16) + this);
            adManager.reportError(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 67), "", "");
            return;
        }
        if (hasAdResources()) {
            setAdResources(adDataSource);
        }
    }

    @Override
    public void onClick() {
    }


}
