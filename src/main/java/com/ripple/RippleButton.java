/*
 * Frame holding a centred label that fills it. The label gets a rounded fill, and the frame itself
 * gets a rounded outline ring in a settable colour. Each setter builds a new drawable that
 * replaces the previous one. Radii are in dp scaled by screen density: at density 3 the fill
 * corners are 60px, the ring corners 72px and its stroke 6px.
 */
package com.ripple;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A call-to-action button: a rounded text button whose ripple ring colour can be set. */
public class RippleButton extends FrameLayout {
    private final TextView buttonView;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // A 20dp corner radius, smaller than the ring's 24dp so the fill sits inside the outline.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        background.setColor(color);
        buttonView.setBackground(background);
    }

    public void setRipplesColor(int color) {
        GradientDrawable ring = new GradientDrawable();
        ring.setCornerRadius(getResources().getDisplayMetrics().density * 24);
        // A 2dp outline with no fill, drawn as the frame's own background.
        ring.setStroke((int) (getResources().getDisplayMetrics().density * 2), color);
        setBackground(ring);
    }
}
