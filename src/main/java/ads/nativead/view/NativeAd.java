/*
 * The writable form of a native ad, with setters that an ad source calls to fill the fields
 * declared in BaseNativeAd. A renderer later reads those fields back through the getters. It also
 * stores the registration listeners, the extra info map and an opaque data object.
 */
package ads.nativead.view;

import ad.manager.AdSlot;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.List;

public class NativeAd extends BaseNativeAd {

    /**
     * Passes the slot up unchanged; the context is not kept.
     */
    public NativeAd(Context mContext, AdSlot param) {
        super(mContext, param);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setIconUrl(String url) {
        this.mIconUrl = url;
    }

    public void addImages(List<String> urls) {
        // Appends after any existing entries, in the order given, and duplicates are kept.
        mImageList.addAll(urls);
    }

    /**
     * These overrides return the same fields as the base getters and change no behaviour.
     */
    @Override
    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View view) {

        this.mediaView = view;
    }

    public void setRenderType(String renderType) {

        this.renderType = renderType;
    }

    public void setButtonText(String buttonText) {

        this.mButtonText = buttonText;
    }

    /**
     * Used by BaseNativeAd.registerAdView(ViewBinder, ...); the ViewGroup overload uses the
     * listener from setRegisterListener instead.
     */
    public void setRegisterViewListener(ViewRegisterListener listener) {

        this.mRegisterViewListener = listener;
    }

    @Override
    public String getTitle() {
        return this.mTitle;
    }

    public MediaListener getMediaListener() {
        return mMediaListener;
    }

    public void setRegisterListener(RegisterListener listener) {
        this.mRegisterListener = listener;
    }

    public Object getData() {
        return data;
    }

    public DownloadListener getDownloadListener() {
        return mDownloadListener;
    }

    public void setLogoBitmap(Bitmap bitmap) {
        this.mLogoBitmap = bitmap;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    @Override
    public String getDesc() {
        return this.mDesc;
    }

    /**
     * Stores the map reference given, so later changes the caller makes to that map show up
     * through getExtInfo.
     */
    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String getButtonText() {

        return mButtonText;
    }

    /**
     * Returns the same slot as getAdParam.
     */
    public AdSlot getAdConfigSource() {
        return mADParam;
    }

    /**
     * Holds any object the ad source attaches; destroy sets it back to null.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void addImage(String path) {
        this.mImageList.add(path);
    }

    public HashMap getExtInfo() {
        return extInfo;
    }

}
