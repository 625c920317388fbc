/*
 * Holds the data and callbacks of one native ad and links them to its AdSlot. Setters in
 * subclasses fill the text, image and bitmap fields. The two registerAdView overloads first mark
 * the slot as registered and then pass the call on to whichever registration listener was set.
 * destroy tells the slot the ad is gone, frees the large bitmap and clears most references, and
 * then releases the slot.
 */
package ads.nativead.view;

import app.assets.crypto.Logger;
import ad.manager.AdSlot;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseNativeAd {

    public String mTitle;

    public String mIconUrl;

    public String mButtonText;

    public AdSlot mADParam;

    public IconLoadListener mIconLoadSuccessListener;

    public ViewRegisterListener mRegisterViewListener;

    public RegisterListener mRegisterListener;

    public List<String> mImageList = new ArrayList<>();

    public View mediaView;

    public String renderType;

    public Bitmap bigBitmap;

    public Bitmap mLogoBitmap;

    public String mDesc;

    public DownloadListener mDownloadListener;

    public MediaListener mMediaListener;

    public HashMap extInfo;

    public String mAdSource;

    public static final String DEFAULT_TAG_1 = null;

    public static final String DEFAULT_TAG_2 = null;

    public static final String DEFAULT_TAG_3 = null;

    public static final String DEFAULT_TAG_4 = null;

    public Object data;

    public BaseNativeAd() {
    }

    /**
     * The context is not kept; only the slot is stored, and it may be null, which every slot call
     * below checks for.
     */
    public BaseNativeAd(Context mContext, AdSlot param) {
        this.mADParam = param;
    }

    public Bitmap getBigBitmap() {
        return bigBitmap;
    }

    public void setMediaListener(MediaListener mMediaListener) {
        this.mMediaListener = mMediaListener;
    }

    /**
     * Used when the ad is laid out through a ViewBinder. The actual view hookup is left to
     * mRegisterViewListener, and nothing else happens if it is null.
     */
    public void registerAdView(ViewBinder mViewBinder, List<View> clickView, FrameLayout.LayoutParams params) {

        // An adIndex of -1 skips the slot bookkeeping, though the listener below is still called.
        if (this.mADParam != null && this.mADParam.getAdIndex() != -1) {

            // The slot is marked before it notifies, so anything reacting to the notification
            // already sees the registered state.
            this.mADParam.markViewRegistered();

            this.mADParam.notifyViewRegistered();

        }

        if (this.mRegisterViewListener != null) {
            this.mRegisterViewListener.registerAd(mViewBinder, clickView, params);
        }
    }

    /**
     * Order matters: the slot hears onAdDestroy before any fields are cleared and is released
     * last. The mADParam reference itself stays set.
     */
    public void destroy() {
        if (this.mADParam != null) {
            this.mADParam.onAdDestroy();
        }
        Logger.log(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 77));

        // Only the large bitmap is recycled, and the isRecycled check stops a second destroy from
        // recycling it twice. The logo bitmap reference is only dropped.
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
        }

        bigBitmap = null;

        mLogoBitmap = null;

        if (data != null) {
            data = null;
        }

        if (mImageList != null) {
            // The list is emptied and then nulled, so getImageList returns null after destroy.
            mImageList.clear();
            mImageList = null;
        }

        if (mIconLoadSuccessListener != null) {
            mIconLoadSuccessListener = null;
        }

        if (mRegisterListener != null) {
            mRegisterListener = null;
        }

        if (mDownloadListener != null) {
            mDownloadListener = null;
        }

        if (mMediaListener != null) {
            mMediaListener = null;
        }

        if (this.mADParam != null) {
            this.mADParam.release();
        }

        if (mediaView != null) {
            mediaView = null;
        }
    }

    public View getMediaView() {
        return mediaView;
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void registerAdViewWithParams(ViewGroup mContainer, List<View> mClickViewList, ViewGroup.LayoutParams mContainerLp) {
        // A null value stays null and FrameLayout params are passed through by cast. Any other
        // ViewGroup.LayoutParams are copied into new FrameLayout.LayoutParams, which carries width
        // and height across. Because mContainer is a ViewGroup, this always picks the ViewGroup
        // overload.
        registerAdView(mContainer, mClickViewList, mContainerLp == null || mContainerLp instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) mContainerLp : new FrameLayout.LayoutParams(mContainerLp));
    }

    public void setIconLoadListener(IconLoadListener iconLoadListener) {
        this.mIconLoadSuccessListener = iconLoadListener;
    }

    /**
     * Same slot bookkeeping as the ViewBinder overload, but the call goes to mRegisterListener
     * instead of mRegisterViewListener.
     */
    public void registerAdView(ViewGroup mContainer, List<View> clickView, FrameLayout.LayoutParams params) {

        if (this.mADParam != null && this.mADParam.getAdIndex() != -1) {

            this.mADParam.markViewRegistered();

            this.mADParam.notifyViewRegistered();

        }

        if (this.mRegisterListener != null) {
            this.mRegisterListener.registerAd(mContainer, clickView, params);
        }
    }

    public void setAdSource(String mAdSource) {
        this.mAdSource = mAdSource;
    }

    public String getAdSource() {
        return mAdSource;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }

    public void setBigBitmap(Bitmap imgBitmap) {
        this.bigBitmap = imgBitmap;
    }

    public String getDesc() {

        return mDesc;
    }

    public AdSlot getAdParam() {
        return this.mADParam;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public List<String> getImageList() {

        return mImageList;
    }

    /**
     * Reports the icon bitmap once it has been loaded.
     */
    public interface IconLoadListener {

        void onIconLoaded(Bitmap bitmap);
    }

    public interface RegisterListener {

        void registerAd(ViewGroup mContainer, List<View> clickViewList, FrameLayout.LayoutParams mContainerLp);
    }

    public interface ViewRegisterListener {

        void registerAd(ViewBinder mContainer, List<View> clickView, FrameLayout.LayoutParams mContainerLp);
    }

    public interface MediaListener {

        void onVideoAdPaused();

        void onVideoAdComplete();

        void onVideoAdStartPlay();

        /**
         * Reports playback position and total length as two longs; the code here does not fix
         * their unit.
         */
        void onProgressUpdate(long current, long duration);

        void onVideoAdContinuePlay();

        void onVideoLoad();

        void onError(int code, String errorMsg);
    }

    public interface DownloadListener {

        void onDownloadFinished();

        /**
         * Reports download progress as one int value.
         */
        void onDownloadProgress(int progress);

        void onDownloadFailed(int code, String errorMsg);

        void onDownloadStarted();
    }
}
