/*
 * Image view that waits for its first layout pass after a URL is set before starting a Glide load
 * of imageUrl, and sizes the request from the laid-out bounds. setImageUrl stores a new URL,
 * clears loadStarted and requests layout; onLayout then claims loadStarted with compareAndSet, so
 * only one load starts per URL. type chooses the pipeline: 1 loads a bitmap without an error
 * image, and any other value loads a center-cropped drawable with an error drawable.
 */
package com.ads;

import adsdk.ads.common.utils.display.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import resources.ids.DrawableIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public class RemoteImageView extends AppCompatImageView {

    /**
     * Set true by the onLayout call that starts a load, and reset only by setImageUrl when the URL
     * changes.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public int type;

    /**
     * Empty at start, so no load begins until setImageUrl supplies a non-empty URL.
     */
    public String imageUrl = "";

    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // Load the image once per URL, after layout has produced a size.
        if (TextUtils.isEmpty(imageUrl) || !loadStarted.compareAndSet(false, true)) {
            return;
        }

        // 获取目标宽高
        int targetWidth = width;
        int targetHeight = height;

        // 如果尚未测量，使用默认屏幕尺寸
        if (width <= 0 && height <= 0) {
            // The 360 by 640 dp fallback is used only when both sides are non-positive; width 0
            // with height 300 takes the else branch and requests 300 by 300.
            targetWidth = DensityUtil.dpToPx(getContext(), 360.0F);
            targetHeight = DensityUtil.dpToPx(getContext(), 640.0F);
        } else {
            // 否则取宽高中较大的值
            int maxDimension = Math.max(width, height);
            // The target is a square of the larger side, so 720 by 400 bounds request 720 by 720.
            targetWidth = maxDimension;
            targetHeight = maxDimension;
        }
        RequestBuilder<?> requestBuilder;
        if (type == 1) {
            requestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(imageUrl);
        } else {
            requestBuilder = Glide.with(this)
                    .asDrawable()
                    .load(imageUrl)
                    .centerCrop()
                    .error(DrawableIds.gdt_icon_image_empty);
        }

        // override makes Glide decode at the computed target instead of working out a size from
        // the view.
        requestBuilder
                .override(targetWidth, targetHeight)
                .into(this);
    }

    /**
     * Changing the type does not reset loadStarted or request layout, so it only affects a load
     * that has not started yet.
     */
    public void setImageType(int type) {
        this.type = type;
    }


    public void setImageUrl(String url) {
        // A null url throws NullPointerException here, and an unchanged URL returns without
        // reloading.
        if (url.equals(imageUrl)) {
            return;
        }
        imageUrl = url;
        // Clearing the flag and then requesting layout lets the next onLayout start the load for
        // the new URL.
        loadStarted.set(false);
        requestLayout();
    }
}
