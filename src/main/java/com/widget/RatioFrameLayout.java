package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps a width:height ratio for the ad media it holds. With orientation 0
 * the width it is given is kept and the height follows (height = width / ratio); with any other
 * orientation the height is kept and the width follows, within the width it may take. A ratio of
 * 0 or less measures like a plain FrameLayout.
 */
public class RatioFrameLayout extends FrameLayout {

    private float ratio;
    private int screenOrientation;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    public void setScreenOrientation(int orientation) {
        this.screenOrientation = orientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (ratio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (screenOrientation == 0 || height == 0) {
            height = Math.round(width / ratio);
        } else {
            int wanted = Math.round(height * ratio);
            width = width == 0 ? wanted : Math.min(width, wanted);
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
