package com.component.scenesLib.tab;

/** Look of the tab labels: text size (sp) and colour state list resource. */
public final class TabConstant {
    public static final TabConstant INSTANCE = new TabConstant();

    private float textSize = 12.0f;
    private int textColorResId;

    private TabConstant() {
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }
}
